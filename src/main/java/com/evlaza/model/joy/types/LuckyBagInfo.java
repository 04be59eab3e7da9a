/*
 * Public lucky bag value type. Its abstract accessors define the five fields, SerializedName gives
 * their JSON names, and typeAdapter hands Gson the adapter that builds the concrete subclass,
 * which enforces a non-null rewardType.
 */
package com.evlaza.model.joy.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LuckyBagInfo {
  public abstract int id();

  @SerializedName("reward_type")
  public abstract String rewardType();

  @SerializedName("reward_amount")
  public abstract int rewardAmount();

  @SerializedName("joy_balance")
  public abstract long joyBalance();

  @SerializedName("cash_balance")
  public abstract long cashBalance();

  public static TypeAdapter<LuckyBagInfo> typeAdapter(Gson gson) {
    return new AutoValue_LuckyBagInfo.GsonTypeAdapter(gson);
  }
}
