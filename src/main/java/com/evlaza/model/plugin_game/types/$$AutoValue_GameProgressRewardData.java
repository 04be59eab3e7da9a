/*
 * Immutable snapshot of a game's reward progress. It holds an optional GameLevelResponse, the list
 * of GameLevelReward steps and the current level index. toString, equals and hashCode are all
 * based on those three values.
 */
package com.evlaza.model.plugin_game.types;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_GameProgressRewardData extends GameProgressRewardData {

  private final GameLevelResponse gameLevelResponse;
  private final List<GameLevelReward> gameLevelRewards;
  private final int gameLevelIndex;

  $$AutoValue_GameProgressRewardData(
      @Nullable GameLevelResponse gameLevelResponse,
      List<GameLevelReward> gameLevelRewards,
      int gameLevelIndex) {
    // gameLevelResponse may be null but gameLevelRewards may not. The list reference is stored as
    // given with no copy, so later changes made through that reference show up in this object.
    this.gameLevelResponse = gameLevelResponse;
    if (gameLevelRewards == null) {
      throw new NullPointerException("Null gameLevelRewards");
    }
    this.gameLevelRewards = gameLevelRewards;
    this.gameLevelIndex = gameLevelIndex;
  }

  @Nullable
  @Override
  public GameLevelResponse gameLevelResponse() {
    return gameLevelResponse;
  }

  @Override
  public List<GameLevelReward> gameLevelRewards() {
    return gameLevelRewards;
  }

  @Override
  public int gameLevelIndex() {
    return gameLevelIndex;
  }

  @Override
  public String toString() {
    return "GameProgressRewardData{"
        + "gameLevelResponse=" + gameLevelResponse + ", "
        + "gameLevelRewards=" + gameLevelRewards + ", "
        + "gameLevelIndex=" + gameLevelIndex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameProgressRewardData) {
      GameProgressRewardData that = (GameProgressRewardData) o;
      // Only gameLevelResponse is compared null-safely. The lists are compared with List.equals,
      // so the element order matters.
      return (this.gameLevelResponse == null ? that.gameLevelResponse() == null : this.gameLevelResponse.equals(that.gameLevelResponse()))
           && (this.gameLevelRewards.equals(that.gameLevelRewards()))
           && (this.gameLevelIndex == that.gameLevelIndex());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null gameLevelResponse adds 0 before the multiply-and-XOR mixing goes on with the list and
    // the index.
    h$ ^= (gameLevelResponse == null) ? 0 : gameLevelResponse.hashCode();
    h$ *= 1000003;
    h$ ^= gameLevelRewards.hashCode();
    h$ *= 1000003;
    h$ ^= gameLevelIndex;
    return h$;
  }

}
