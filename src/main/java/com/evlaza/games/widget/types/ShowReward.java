/*
 * Declares ShowReward, an amount with its format string. create builds instances directly, and
 * typeAdapter gives the Gson adapter that reads and writes the same two fields.
 */
package com.evlaza.games.widget.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ShowReward {
  public static ShowReward create(int rewardCashAmount, String rewardCashFormat) {
    return new AutoValue_ShowReward(rewardCashAmount, rewardCashFormat);
  }
  public static TypeAdapter<ShowReward> typeAdapter(Gson gson) {
    return new AutoValue_ShowReward.GsonTypeAdapter(gson);
  }

  @SerializedName("rewardCashAmount") public abstract int rewardCashAmount();
  @SerializedName("rewardCashFormat") public abstract String rewardCashFormat();
}
