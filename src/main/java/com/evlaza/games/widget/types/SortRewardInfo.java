/*
 * Abstract value type for a cash amount and a format string, built through create() or read by
 * Gson through typeAdapter(), with the JSON keys set on the accessors.
 */
package com.evlaza.games.widget.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SortRewardInfo {
  public static TypeAdapter<SortRewardInfo> typeAdapter(Gson gson) {
    // Returns a new adapter on each call, bound to the given Gson.
    return new AutoValue_SortRewardInfo.GsonTypeAdapter(gson);
  }

  public static SortRewardInfo create(int rewardCashAmount, String rewardCashFormat) {
    return new AutoValue_SortRewardInfo(rewardCashAmount, rewardCashFormat);
  }

  @SerializedName("rewardCashAmount") public abstract int rewardCashAmount();

  @SerializedName("rewardCashFormat") public abstract String rewardCashFormat();
}
