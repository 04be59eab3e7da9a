/*
 * Immutable reward value holding joy, cash, energy and points amounts, with JSON names taken from
 * SerializedName and Parcel support from AutoValue_RewardInfo. Every factory ends in the four-int
 * create, and any amount the caller did not give is filled with 0.
 */
package com.evlaza.model.ad.types;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.evlaza.model.common.types.RewardBean;

import java.util.List;

@AutoValue
public abstract class RewardInfo implements Parcelable {

  @SerializedName("reward_joy")
  public abstract int rewardJoy();

  @SerializedName("reward_cash")
  public abstract int rewardCash();

  @SerializedName("reward_energy")
  public abstract int rewardEnergy();

  @SerializedName("reward_points")
  public abstract int rewardPoints();



  public static RewardInfo rewardJoy(int rewardJoy) {
    return create(rewardJoy, 0, 0,0);
  }

  public static RewardInfo rewardCash(int rewardCash) {
    return create(0, rewardCash, 0,0);
  }

  public static RewardInfo rewardPoints(int rewardPoints) {
    return create(0, 0, 0, rewardPoints);
  }

  /**
   * The ints are boxed into the three-Integer create, which leaves energy and points at 0.
   */
  public static RewardInfo reward(int rewardJoy, int rewardCash) {
    return create(rewardJoy, rewardCash, 0);
  }

  /**
   * A null amount counts as 0, and points is always 0 here.
   */
  public static RewardInfo create(Integer rewardJoy, Integer rewardCash, Integer rewardEnergy) {
    return create(rewardJoy == null ? 0 : rewardJoy,
        rewardCash == null ? 0 : rewardCash,
        rewardEnergy == null ? 0 : rewardEnergy, 0);
  }

  /**
   * Same as the int overload, except that null arguments become 0 inside create.
   */
  public static RewardInfo reward(Integer rewardJoy, Integer rewardCash) {
    return create(rewardJoy, rewardCash, 0);
  }

  public static RewardInfo create(int rewardJoy, int rewardCash, int rewardEnergy, int rewardPoints) {
    return new AutoValue_RewardInfo(rewardJoy, rewardCash, rewardEnergy, rewardPoints);
  }

  /**
   * Sums amounts by type: "joy" and "cash" are added up, and any other type is ignored. For
   * example, [joy 5, cash 10, joy 3] gives joy 8 and cash 10. An empty list gives all zeros, a
   * null list throws NullPointerException, and energy and points are always 0.
   */
  public static RewardInfo create(List<RewardBean> rewardList) {
    int rewardJoy = 0;
    int rewardCash = 0;
    for (RewardBean rewardBean : rewardList) {
      if (TextUtils.equals(rewardBean.rewardType(), "joy")) {
        rewardJoy += rewardBean.rewardAmount();
      } else if (TextUtils.equals(rewardBean.rewardType(), "cash")) {
        rewardCash += rewardBean.rewardAmount();
      }
    }

    return RewardInfo.create(rewardJoy, rewardCash, 0,0);
  }


  /**
   * True if any amount is positive, so negative or zero amounts alone count as no reward.
   */
  public boolean hasReward() {
    return rewardCash() > 0 || rewardJoy() > 0 || rewardEnergy() > 0 || rewardPoints() > 0;
  }



  /**
   * Hands Gson the adapter nested in $AutoValue_RewardInfo.
   */
  public static TypeAdapter<RewardInfo> typeAdapter(Gson gson) {
    return new $AutoValue_RewardInfo.GsonTypeAdapter(gson);
  }
}
