/*
 * Declares LevelReward, holding a cash amount, a level and an optional channel. typeAdapter
 * returns an adapter that maps them to JSON keys with the same names.
 */
package com.evlaza.games.widget.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LevelReward {

  public static TypeAdapter<LevelReward> typeAdapter(Gson gson) {
    return new AutoValue_LevelReward.GsonTypeAdapter(gson);
  }

  @SerializedName("rewardCashAmount")
  public abstract int rewardCashAmount();

  @SerializedName("level")
  public abstract int level();

  @SerializedName("channel")
  @Nullable
  public abstract String channel();
}
