/*
 * Carries an ad-screen reward (amount, type, cash and joy balances) through an Android Parcel.
 * writeToParcel writes the four superclass values in a fixed order, and CREATOR reads them back in
 * that same order to rebuild an instance.
 */
package com.evlaza.model.ad.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AdScreenReward extends $AutoValue_AdScreenReward {

  AutoValue_AdScreenReward(
      final int rewardAmount,
      final String rewardType,
      final int cashBalance,
      final int joyBalance) {
    super(rewardAmount, rewardType,
        cashBalance, joyBalance);
  }

  public static final Parcelable.Creator<AutoValue_AdScreenReward> CREATOR
      = new Parcelable.Creator<AutoValue_AdScreenReward>() {
    @Override
    public AutoValue_AdScreenReward createFromParcel(Parcel in) {
      // Reads must match writeToParcel's order (int, String, int, int). Java evaluates the
      // arguments left to right, so reordering either side swaps values or misreads the String
      // slot.
      return new AutoValue_AdScreenReward(
          in.readInt(),  in.readString(),  in.readInt(),  in.readInt());
    }

    @Override
    public AutoValue_AdScreenReward[] newArray(int size) {
      return new AutoValue_AdScreenReward[size];
    }
  };

  @Override
  public int describeContents() {
    // Returning 0 declares no special contents, such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(rewardAmount());
    dest.writeString(rewardType());
    dest.writeInt(cashBalance());
    dest.writeInt(joyBalance());
  }
}
