/*
 * Declares an immutable reward with a progress index, an integer type code and an amount;
 * typeAdapter returns the Gson adapter defined in AutoValue_ProgressReward.
 */
package com.evlaza.model.plugin_game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProgressReward {

  @SerializedName("progress_index")
  public abstract int progressIndex();

  @SerializedName("reward_type")
  public abstract int rewardType();

  @SerializedName("reward_amount")
  public abstract int rewardAmount();

  public boolean isRewardJoy() {
    // True only for type codes 1 and 2; isRandomReward covers 4 and 5, so type 3 matches neither.
    return rewardType() == 1 || rewardType() == 2;
  }

  public boolean isRandomReward() {
    return rewardType() == 4 || rewardType() == 5;
  }

  public static TypeAdapter<ProgressReward> typeAdapter(Gson gson) {
    return new AutoValue_ProgressReward.GsonTypeAdapter(gson);
  }
}
