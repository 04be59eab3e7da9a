/*
 * Defines the AdScreenReward reply as an immutable AutoValue type of reward amount, reward type,
 * cash balance and joy balance, Parcelable and mapped to JSON with snake_case names. create() and
 * typeAdapter() route construction and JSON handling to AutoValue_AdScreenReward and
 * $AutoValue_AdScreenReward.
 */
package com.evlaza.model.ad.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AdScreenReward implements Parcelable {

  @SerializedName("reward_amount") public abstract int rewardAmount();

  @SerializedName("reward_type") public abstract String rewardType();

  @SerializedName("cash_balance") public abstract int cashBalance();

  @SerializedName("joy_balance") public abstract int joyBalance();

  /**
   * rewardType must be non-null; the constructor behind this call throws NullPointerException
   * otherwise.
   */
  public static AdScreenReward create(int rewardAmount, String rewardType, int cashBalance,int joyBalance) {
    return new AutoValue_AdScreenReward(rewardAmount, rewardType, cashBalance,joyBalance);
  }

  public static TypeAdapter<AdScreenReward> typeAdapter(Gson gson) {
    return new $AutoValue_AdScreenReward.GsonTypeAdapter(gson);
  }

  public boolean isError() {
      return rewardAmount() == -1
                && rewardType() == null
                && cashBalance() == -1
                && joyBalance() == -1;
  }

  public static AdScreenReward error() {
      return AdScreenReward.create(-1,null,-1,-1);
  }
}
