/*
 * Carries RewardInfo's four int amounts (joy, cash, energy, points) through an Android Parcel.
 * writeToParcel and CREATOR must agree on one field order.
 */
package com.evlaza.model.ad.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RewardInfo extends $AutoValue_RewardInfo {

  AutoValue_RewardInfo(
      final int rewardJoy,
      final int rewardCash,
      final int rewardEnergy,
      final int rewardPoints) {
    super(rewardJoy, rewardCash,
        rewardEnergy, rewardPoints);
  }

  public static final Parcelable.Creator<AutoValue_RewardInfo> CREATOR
      = new Parcelable.Creator<AutoValue_RewardInfo>() {
    @Override
    public AutoValue_RewardInfo createFromParcel(Parcel in) {
      // All four slots are ints, so a mismatched order would not fail. It would silently move an
      // amount, for example putting joy into cash.
      return new AutoValue_RewardInfo(
          in.readInt(),  in.readInt(),  in.readInt(),  in.readInt());
    }

    @Override
    public AutoValue_RewardInfo[] newArray(int size) {
      return new AutoValue_RewardInfo[size];
    }
  };

  @Override
  public int describeContents() {
    // Returning 0 declares no special contents, such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(rewardJoy());
    dest.writeInt(rewardCash());
    dest.writeInt(rewardEnergy());
    dest.writeInt(rewardPoints());
  }
}
