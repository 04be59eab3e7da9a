package com.evlaza.model.ad.types;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the four AdScreenReward values as immutable fields, with Gson names on each accessor, and
 * defines equality, hashing and toString over all of them. The reward type is the only reference
 * field and is required; the other three are plain ints.
 */
abstract class $$AutoValue_AdScreenReward extends AdScreenReward {

  private final int rewardAmount;
  private final String rewardType;
  private final int cashBalance;
  private final int joyBalance;

  $$AutoValue_AdScreenReward(
      int rewardAmount,
      String rewardType,
      int cashBalance,
      int joyBalance) {
    this.rewardAmount = rewardAmount;
    // Rejecting null here is what lets equals and hashCode call rewardType methods without null
    // checks; any caller passing a null type fails at construction with this exception.
    if (rewardType == null) {
      throw new NullPointerException("Null rewardType");
    }
    this.rewardType = rewardType;
    this.cashBalance = cashBalance;
    this.joyBalance = joyBalance;
  }

  @SerializedName("reward_amount")
  @Override
  public int rewardAmount() {
    return rewardAmount;
  }

  @SerializedName("reward_type")
  @Override
  public String rewardType() {
    return rewardType;
  }

  @SerializedName("cash_balance")
  @Override
  public int cashBalance() {
    return cashBalance;
  }

  @SerializedName("joy_balance")
  @Override
  public int joyBalance() {
    return joyBalance;
  }

  @Override
  public String toString() {
    return "AdScreenReward{"
        + "rewardAmount=" + rewardAmount + ", "
        + "rewardType=" + rewardType + ", "
        + "cashBalance=" + cashBalance + ", "
        + "joyBalance=" + joyBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdScreenReward) {
      AdScreenReward that = (AdScreenReward) o;
      // Each int is compared with == and rewardType with equals, so two rewards match only when
      // all four values agree.
      return (this.rewardAmount == that.rewardAmount())
          && (this.rewardType.equals(that.rewardType()))
          && (this.cashBalance == that.cashBalance())
          && (this.joyBalance == that.joyBalance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= rewardAmount;
    h *= 1000003;
    h ^= rewardType.hashCode();
    h *= 1000003;
    h ^= cashBalance;
    h *= 1000003;
    h ^= joyBalance;
    return h;
  }

}
