/*
 * Immutable value holding a reward's level and a required channel, with equals, hashCode and
 * toString based on both; the accessors carry the JSON names "level" and "channel" for Gson.
 */
package com.evlaza.games.widget.types;

import com.google.gson.annotations.SerializedName;

abstract class ChestRewardValue extends ChestReward {

  ChestRewardValue(int level, String channel) {
    this.level = level;
    // Rejecting null here lets equals and hashCode call channel methods without null guards.
    if (channel == null) {
      throw new NullPointerException("Null channel");
    }
    this.channel = channel;
  }

  private final int level;
  private final String channel;

  @Override
  @SerializedName("channel") public String channel() {
    return channel;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChestReward) {
      ChestReward that = (ChestReward) o;
      return (this.level == that.level())
           && (this.channel.equals(that.channel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field is multiplied in and then XOR-ed; e.g. level 2 gives 1000003 ^ 2
    // = 1000001 before the channel step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.level;
    h$ *= 1000003;
    h$ ^= channel.hashCode();
    return h$;
  }

  @Override
  @SerializedName("level") public int level() {
    return level;
  }

  @Override
  public String toString() {
    return "ChestReward{"
         + "level=" + level + ", "
         + "channel=" + channel
        + "}";
  }

}
