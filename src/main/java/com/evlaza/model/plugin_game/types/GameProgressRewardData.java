/*
 * Groups an optional level response, the list of level rewards and the current level index into
 * one immutable Parcelable value. It is built through create or read through the Gson adapter from
 * typeAdapter.
 */
package com.evlaza.model.plugin_game.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GameProgressRewardData implements Parcelable {

  public static GameProgressRewardData create(GameLevelResponse gameLevelResponse,
      List<GameLevelReward> gameLevelRewards, int gameLevelIndex) {
    return new AutoValue_GameProgressRewardData(gameLevelResponse, gameLevelRewards, gameLevelIndex);
  }

  @Nullable public abstract GameLevelResponse gameLevelResponse();

  public abstract List<GameLevelReward> gameLevelRewards();

  public abstract int gameLevelIndex();

  public static TypeAdapter<GameProgressRewardData> typeAdapter(Gson gson) {
    return new $AutoValue_GameProgressRewardData.GsonTypeAdapter(gson);
  }
}
