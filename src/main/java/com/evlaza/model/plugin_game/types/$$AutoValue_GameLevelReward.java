/*
 * Immutable pair of a chest flag and a required score. Its accessors map to is_chest and
 * need_score, and equals and hashCode are based on those two values.
 */
package com.evlaza.model.plugin_game.types;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_GameLevelReward extends GameLevelReward {

  private final boolean isChest;
  private final int needScore;

  $$AutoValue_GameLevelReward(
      boolean isChest,
      int needScore) {
    this.isChest = isChest;
    this.needScore = needScore;
  }

  @SerializedName("is_chest")
  @Override
  public boolean isChest() {
    return isChest;
  }

  @SerializedName("need_score")
  @Override
  public int needScore() {
    return needScore;
  }

  @Override
  public String toString() {
    return "GameLevelReward{"
        + "isChest=" + isChest + ", "
        + "needScore=" + needScore
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameLevelReward) {
      GameLevelReward that = (GameLevelReward) o;
      return (this.isChest == that.isChest())
           && (this.needScore == that.needScore());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The boolean is folded in as 1231 for true and 1237 for false, the same constants
    // Boolean.hashCode uses. For example, 1000003 XOR 1231 gives 1001100.
    h$ ^= isChest ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= needScore;
    return h$;
  }

}
