/*
 * Declares an immutable per-level reward, a chest flag plus a required score, that is Parcelable
 * and mapped to JSON. create builds one in code, and typeAdapter supplies its Gson adapter.
 */
package com.evlaza.model.plugin_game.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GameLevelReward implements Parcelable {

  public static GameLevelReward create(boolean isChest, int needScore) {
    return new AutoValue_GameLevelReward(isChest, needScore);
  }

  @SerializedName("is_chest")
  public abstract boolean isChest();

  @SerializedName("need_score")
  public abstract int needScore();

  public static TypeAdapter<GameLevelReward> typeAdapter(Gson gson) {
    return new $AutoValue_GameLevelReward.GsonTypeAdapter(gson);
  }
}
