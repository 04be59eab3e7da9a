/*
 * Declares ChestReward, a level and channel pair; typeAdapter builds a new
 * AutoValue_ChestReward.GsonTypeAdapter for each Gson instance it is given.
 */
package com.evlaza.games.widget.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ChestReward {
  public static TypeAdapter<ChestReward> typeAdapter(Gson gson) {
    return new AutoValue_ChestReward.GsonTypeAdapter(gson);
  }

  @SerializedName("level")
  public abstract int level();

  @SerializedName("channel")
  public abstract String channel();
}
