/*
 * Holds a ProgressReward's three integers and gives it value semantics: equals, hashCode and
 * toString all read the same three fields, so rewards with equal values act as one key in sets and
 * maps.
 */
package com.evlaza.model.plugin_game.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProgressReward extends ProgressReward {

  private final int progressIndex;

  private final int rewardType;

  private final int rewardAmount;

  $AutoValue_ProgressReward(
      int progressIndex,
      int rewardType,
      int rewardAmount) {
    this.progressIndex = progressIndex;
    this.rewardType = rewardType;
    this.rewardAmount = rewardAmount;
  }

  @SerializedName("progress_index")
  @Override
  public int progressIndex() {
    return progressIndex;
  }

  @SerializedName("reward_type")
  @Override
  public int rewardType() {
    return rewardType;
  }

  @SerializedName("reward_amount")
  @Override
  public int rewardAmount() {
    return rewardAmount;
  }

  @Override
  public String toString() {
    return "ProgressReward{"
        + "progressIndex=" + progressIndex + ", "
        + "rewardType=" + rewardType + ", "
        + "rewardAmount=" + rewardAmount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ProgressReward, not only this class, and compares it through its accessors.
    if (o instanceof ProgressReward) {
      ProgressReward that = (ProgressReward) o;
      return (this.progressIndex == that.progressIndex())
           && (this.rewardType == that.rewardType())
           && (this.rewardAmount == that.rewardAmount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is XORed in after a multiply by 1000003, so the same values in a different field
    // order usually hash differently; the int arithmetic wraps on overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= progressIndex;
    h$ *= 1000003;
    h$ ^= rewardType;
    h$ *= 1000003;
    h$ ^= rewardAmount;
    return h$;
  }

}
