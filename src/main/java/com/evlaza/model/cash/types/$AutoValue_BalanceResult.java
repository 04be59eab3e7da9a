/*
 * Holds the balance and gives BalanceResult toString, equals and hashCode based on that value.
 */
package com.evlaza.model.cash.types;

abstract class $AutoValue_BalanceResult extends BalanceResult {

  private final long balance;

  $AutoValue_BalanceResult(
      long balance) {
    this.balance = balance;
  }

  @Override
  public long balance() {
    return balance;
  }

  @Override
  public String toString() {
    return "BalanceResult{"
        + "balance=" + balance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BalanceResult, not only this class, and compares the balance() values.
    if (o instanceof BalanceResult) {
      BalanceResult that = (BalanceResult) o;
      return (this.balance == that.balance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit balance into an int by XORing its high and low halves. For balance 5, h$
    // goes from 1000003 to 1000003 ^ 5 = 1000006.
    h$ ^= (int) ((balance >>> 32) ^ balance);
    return h$;
  }

}
