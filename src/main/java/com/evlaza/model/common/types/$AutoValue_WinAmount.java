/*
 * Immutable holder of a single long win amount, serialized as win_amount, with value equality.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_WinAmount extends WinAmount {

  private final long winAmount;

  $AutoValue_WinAmount(
      final long winAmount) {
    this.winAmount = winAmount;
  }

  @SerializedName("win_amount")
  @Override
  public long winAmount() {
    return winAmount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WinAmount) {
      WinAmount that = (WinAmount) o;
      return (this.winAmount == that.winAmount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long into the int hash. An amount of 5 gives 5 ^ 0 = 5, while 2^32 + 1 gives 2^32,
    // whose low 32 bits, 0, are all that ^= keeps.
    h$ ^= (winAmount >>> 32) ^ winAmount;
    return h$;
  }

  @Override
  public String toString() {
    return "WinAmount{"
        + "winAmount=" + winAmount
        + "}";
  }
}
