/*
 * Immutable holder of a single int amount, with equals, hashCode and toString based on that value.
 */
package com.evlaza.model.base.types;

@SuppressWarnings("all")
abstract class $AutoValue_AmountResult extends AmountResult {

  private final int amount;

  $AutoValue_AmountResult(
      int amount) {
    this.amount = amount;
  }

  @Override
  public int amount() {
    return amount;
  }

  @Override
  public String toString() {
    return "AmountResult{"
        + "amount=" + amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AmountResult) {
      AmountResult that = (AmountResult) o;
      return (this.amount == that.amount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: amount 5 gives 1 * 1000003 = 1000003, then 1000003 XOR 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= amount;
    return h$;
  }

}
