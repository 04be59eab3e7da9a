/*
 * An immutable value class describing a granted reward: a nullable type string plus five int
 * amounts and balances. @SerializedName on each accessor pairs it with a snake_case JSON key. No
 * argument is checked at construction, and a null rewardType is handled by null-safe comparisons
 * in equals and by a 0 contribution in hashCode. The ints are compared with == and XOR-ed straight
 * into the hash.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RewardBean extends RewardBean {

  private final String rewardType;

  private final int rewardAmount;

  private final int rewardId;

  private final int userPointAmount;

  private final int joyBalance;

  private final int cashBalance;

  $$AutoValue_RewardBean(
      @Nullable String rewardType,
      int rewardAmount,
      int rewardId,
      int userPointAmount,
      int joyBalance,
      int cashBalance) {
    // Only rewardType can be null. The int fields are primitives and always hold a number, with 0
    // as a possible value.
    this.rewardType = rewardType;
    this.rewardAmount = rewardAmount;
    this.rewardId = rewardId;
    this.userPointAmount = userPointAmount;
    this.joyBalance = joyBalance;
    this.cashBalance = cashBalance;
  }

  @Nullable
  @SerializedName("reward_type")
  @Override
  public String rewardType() {
    return rewardType;
  }

  @SerializedName("reward_amount")
  @Override
  public int rewardAmount() {
    return rewardAmount;
  }

  @SerializedName("reward_id")
  @Override
  public int rewardId() {
    return rewardId;
  }

  @SerializedName("user_point_amount")
  @Override
  public int userPointAmount() {
    return userPointAmount;
  }

  @SerializedName("joy_balance")
  @Override
  public int joyBalance() {
    return joyBalance;
  }

  @SerializedName("cash_balance")
  @Override
  public int cashBalance() {
    return cashBalance;
  }

  @Override
  public String toString() {
    return "RewardBean{"
         + "rewardType=" + rewardType + ", "
         + "rewardAmount=" + rewardAmount + ", "
         + "rewardId=" + rewardId + ", "
         + "userPointAmount=" + userPointAmount + ", "
         + "joyBalance=" + joyBalance + ", "
         + "cashBalance=" + cashBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RewardBean) {
      RewardBean that = (RewardBean) o;
      // All six fields must match, and equals accepts any RewardBean implementation because it
      // reads the other side through its accessors.
      return ((this.rewardType == null) ? (that.rewardType() == null) : this.rewardType.equals(that.rewardType()))
           && (this.rewardAmount == that.rewardAmount())
           && (this.rewardId == that.rewardId())
           && (this.userPointAmount == that.userPointAmount())
           && (this.joyBalance == that.joyBalance())
           && (this.cashBalance == that.cashBalance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Because h is multiplied by 1000003 between fields, the position of a field matters. Swapping
    // joyBalance and cashBalance, say 3 and 7, generally yields a different hash even though the
    // same numbers are used.
    int h = 1;
    h *= 1000003;
    h ^= (rewardType == null) ? 0 : this.rewardType.hashCode();
    h *= 1000003;
    h ^= this.rewardAmount;
    h *= 1000003;
    h ^= this.rewardId;
    h *= 1000003;
    h ^= this.userPointAmount;
    h *= 1000003;
    h ^= this.joyBalance;
    h *= 1000003;
    h ^= this.cashBalance;
    return h;
  }

}
