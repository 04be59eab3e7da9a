/*
 * Immutable value holding two ints, with Gson key names on its accessors and value-based equals,
 * hashCode and toString.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RewardResult extends RewardResult {

  private final int cashAmount;

  private final int cashBalance;

  $AutoValue_RewardResult(
      final int cashAmount,
      final int cashBalance) {
    this.cashAmount = cashAmount;
    this.cashBalance = cashBalance;
  }

  @SerializedName("cash_amount")
  @Override
  public int cashAmount() {
    return cashAmount;
  }

  @SerializedName("cash_balance")
  @Override
  public int cashBalance() {
    return cashBalance;
  }

  /**
   * Accepts any RewardResult and reads the other side through its accessors, so a different
   * subclass with the same two ints is equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RewardResult) {
      RewardResult that = (RewardResult) o;
      return (this.cashAmount == that.cashAmount())
          && (this.cashBalance == that.cashBalance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by a multiply, which wraps on int overflow, and then an XOR. For
    // cashAmount 2 and cashBalance 3: 1000003 ^ 2 = 1000001, times 1000003 wraps to -723379965,
    // and ^ 3 gives -723379968.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cashAmount;
    h$ *= 1000003;
    h$ ^= cashBalance;
    return h$;
  }

  @Override
  public String toString() {
    return "RewardResult{"
        + "cashAmount=" + cashAmount + ", "
        + "cashBalance=" + cashBalance
        + "}";
  }
}
