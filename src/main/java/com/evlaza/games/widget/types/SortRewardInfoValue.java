/*
 * Immutable implementation of SortRewardInfo holding the amount and a required format string, with
 * equals, hashCode and toString based on both values.
 */
package com.evlaza.games.widget.types;

import com.google.gson.annotations.SerializedName;

abstract class SortRewardInfoValue extends SortRewardInfo {

  SortRewardInfoValue(int rewardCashAmount, String rewardCashFormat) {
    this.rewardCashAmount = rewardCashAmount;
    // A null format is rejected at construction, so the later equals and hashCode calls on it
    // cannot fail.
    if (rewardCashFormat == null) {
      throw new NullPointerException("Null rewardCashFormat");
    }
    this.rewardCashFormat = rewardCashFormat;
  }

  private final int rewardCashAmount;
  private final String rewardCashFormat;

  @Override
  @SerializedName("rewardCashAmount") public int rewardCashAmount() {
    return rewardCashAmount;
  }

  @Override
  @SerializedName("rewardCashFormat") public String rewardCashFormat() {
    return rewardCashFormat;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of SortRewardInfo, so equality depends on the two values and
    // not on the concrete class.
    if (o instanceof SortRewardInfo) {
      SortRewardInfo that = (SortRewardInfo) o;
      return (this.rewardCashAmount == that.rewardCashAmount())
           && (this.rewardCashFormat.equals(that.rewardCashFormat()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For example, with amount 5: 1 * 1000003 = 1000003, XOR 5 gives 1000006, then the hash is
    // multiplied again and XOR-ed with the format's hash.
    h$ ^= rewardCashAmount;
    h$ *= 1000003;
    h$ ^= rewardCashFormat.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SortRewardInfo{"
         + "rewardCashAmount=" + rewardCashAmount + ", "
         + "rewardCashFormat=" + rewardCashFormat
        + "}";
  }

}
