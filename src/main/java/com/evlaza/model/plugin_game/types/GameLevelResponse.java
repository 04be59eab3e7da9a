/*
 * Declares an immutable level result made of reward amounts, a reward type string and two
 * balances, mapped to snake_case JSON keys and Parcelable. typeAdapter returns a new Gson adapter
 * for it, bound to the given Gson.
 */
package com.evlaza.model.plugin_game.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GameLevelResponse implements Parcelable {

  @SerializedName("reward_amount_max")
  public abstract int rewardAmountMax();

  @SerializedName("reward_amount")
  public abstract int rewardAmount();

  @SerializedName("reward_type")
  public abstract String rewardType();

  @SerializedName("reward_amount_min")
  public abstract int rewardAmountMin();

  @SerializedName("joy_balance")
  public abstract int joyBalance();

  @SerializedName("cash_balance")
  public abstract int cashBalance();

  public static TypeAdapter<GameLevelResponse> typeAdapter(Gson gson) {
    return new $AutoValue_GameLevelResponse.GsonTypeAdapter(gson);
  }
}
