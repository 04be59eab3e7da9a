/*
 * Holds the joy, cash, energy and points amounts of a RewardInfo as four immutable ints, with Gson
 * names on the accessors, and bases equality, hashing and toString on all four.
 */
package com.evlaza.model.ad.types;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RewardInfo extends RewardInfo {

  private final int rewardJoy;
  private final int rewardCash;
  private final int rewardEnergy;
  private final int rewardPoints;

  $$AutoValue_RewardInfo(
      int rewardJoy,
      int rewardCash,
      int rewardEnergy,
      int rewardPoints) {
    this.rewardJoy = rewardJoy;
    this.rewardCash = rewardCash;
    this.rewardEnergy = rewardEnergy;
    this.rewardPoints = rewardPoints;
  }

  @SerializedName("reward_joy")
  @Override
  public int rewardJoy() {
    return rewardJoy;
  }

  @SerializedName("reward_cash")
  @Override
  public int rewardCash() {
    return rewardCash;
  }

  @SerializedName("reward_energy")
  @Override
  public int rewardEnergy() {
    return rewardEnergy;
  }

  @SerializedName("reward_points")
  @Override
  public int rewardPoints() {
    return rewardPoints;
  }

  @Override
  public String toString() {
    return "RewardInfo{"
        + "rewardJoy=" + rewardJoy + ", "
        + "rewardCash=" + rewardCash + ", "
        + "rewardEnergy=" + rewardEnergy + ", "
        + "rewardPoints=" + rewardPoints
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RewardInfo) {
      RewardInfo that = (RewardInfo) o;
      // Compares through the other object's accessors, so any RewardInfo with the same four
      // amounts is equal: (1, 0, 0, 2) equals another (1, 0, 0, 2) but not (2, 0, 0, 1).
      return (this.rewardJoy == that.rewardJoy())
          && (this.rewardCash == that.rewardCash())
          && (this.rewardEnergy == that.rewardEnergy())
          && (this.rewardPoints == that.rewardPoints());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The running value is multiplied by 1000003 before each field is XORed in, so field position
    // matters and swapping two amounts usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= rewardJoy;
    h *= 1000003;
    h ^= rewardCash;
    h *= 1000003;
    h ^= rewardEnergy;
    h *= 1000003;
    h ^= rewardPoints;
    return h;
  }

}
