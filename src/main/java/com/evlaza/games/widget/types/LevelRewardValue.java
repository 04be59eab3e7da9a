/*
 * Immutable reward record with a cash amount, a level and an optional channel, each serialized by
 * Gson under its accessor name. Unlike the chest reward, channel may be null here, and the
 * constructor stores it unchecked.
 */
package com.evlaza.games.widget.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class LevelRewardValue extends LevelReward {

  LevelRewardValue(int rewardCashAmount, int level, @Nullable String channel) {
    this.rewardCashAmount = rewardCashAmount;
    this.level = level;
    this.channel = channel;
  }

  private final int rewardCashAmount;
  private final int level;
  private final @Nullable String channel;

  @Override
  @SerializedName("rewardCashAmount") public int rewardCashAmount() {
    return rewardCashAmount;
  }

  @Override
  @SerializedName("level") public int level() {
    return level;
  }

  @Override
  @SerializedName("channel") @Nullable
  public String channel() {
    return channel;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two null channels count as equal, and a null channel never equals a non-null one; both ints
    // must match exactly.
    if (o instanceof LevelReward) {
      LevelReward that = (LevelReward) o;
      return (this.rewardCashAmount == that.rewardCashAmount())
           && (this.level == that.level())
           && (this.channel == null ? that.channel() == null : this.channel.equals(that.channel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rewardCashAmount;
    h$ *= 1000003;
    h$ ^= level;
    h$ *= 1000003;
    // A null channel hashes to 0, keeping hashCode consistent with the null handling in equals.
    h$ ^= (channel == null) ? 0 : channel.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LevelReward{"
         + "rewardCashAmount=" + rewardCashAmount + ", "
         + "level=" + level + ", "
         + "channel=" + channel
        + "}";
  }

}
