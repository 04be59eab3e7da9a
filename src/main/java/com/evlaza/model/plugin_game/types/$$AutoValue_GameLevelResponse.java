/*
 * Immutable holder for a level-challenge reward reply. Its six values are set once in the
 * constructor and read through accessors whose @SerializedName marks map them to snake_case JSON
 * keys. toString, equals and hashCode are all based on those values, so two replies with equal
 * fields behave as one key in sets and maps.
 */
package com.evlaza.model.plugin_game.types;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_GameLevelResponse extends GameLevelResponse {

  private final int rewardAmountMax;
  private final int rewardAmount;
  private final String rewardType;
  private final int rewardAmountMin;
  private final int joyBalance;
  private final int cashBalance;

  $$AutoValue_GameLevelResponse(
      int rewardAmountMax,
      int rewardAmount,
      String rewardType,
      int rewardAmountMin,
      int joyBalance,
      int cashBalance) {
    this.rewardAmountMax = rewardAmountMax;
    this.rewardAmount = rewardAmount;
    // rewardType is the only reference field and must be non-null, because equals and hashCode
    // call its methods with no null check.
    if (rewardType == null) {
      throw new NullPointerException("Null rewardType");
    }
    this.rewardType = rewardType;
    this.rewardAmountMin = rewardAmountMin;
    this.joyBalance = joyBalance;
    this.cashBalance = cashBalance;
  }

  @SerializedName("reward_amount_max")
  @Override
  public int rewardAmountMax() {
    return rewardAmountMax;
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

  @SerializedName("reward_amount_min")
  @Override
  public int rewardAmountMin() {
    return rewardAmountMin;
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
    return "GameLevelResponse{"
        + "rewardAmountMax=" + rewardAmountMax + ", "
        + "rewardAmount=" + rewardAmount + ", "
        + "rewardType=" + rewardType + ", "
        + "rewardAmountMin=" + rewardAmountMin + ", "
        + "joyBalance=" + joyBalance + ", "
        + "cashBalance=" + cashBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GameLevelResponse and compares it through its accessors, so objects of different
    // concrete subclasses that hold the same six values are equal.
    if (o instanceof GameLevelResponse) {
      GameLevelResponse that = (GameLevelResponse) o;
      return (this.rewardAmountMax == that.rewardAmountMax())
           && (this.rewardAmount == that.rewardAmount())
           && (this.rewardType.equals(that.rewardType()))
           && (this.rewardAmountMin == that.rewardAmountMin())
           && (this.joyBalance == that.joyBalance())
           && (this.cashBalance == that.cashBalance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order: multiply by 1000003, then XOR in the next value, with
    // int overflow simply wrapping. Starting from 1, the first multiply gives 1000003, and a
    // rewardAmountMax of 0 leaves that value unchanged after the XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rewardAmountMax;
    h$ *= 1000003;
    h$ ^= rewardAmount;
    h$ *= 1000003;
    h$ ^= rewardType.hashCode();
    h$ *= 1000003;
    h$ ^= rewardAmountMin;
    h$ *= 1000003;
    h$ ^= joyBalance;
    h$ *= 1000003;
    h$ ^= cashBalance;
    return h$;
  }

}
