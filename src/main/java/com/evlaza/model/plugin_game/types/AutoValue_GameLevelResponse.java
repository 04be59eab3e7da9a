/*
 * Makes GameLevelResponse Parcelable: writeToParcel writes the six values in a fixed order, and
 * CREATOR reads them back in that same order straight into the constructor, so a response can
 * cross a Parcel and be rebuilt with equal values.
 */
package com.evlaza.model.plugin_game.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GameLevelResponse extends $AutoValue_GameLevelResponse {
  public static final Parcelable.Creator<AutoValue_GameLevelResponse> CREATOR
      = new Parcelable.Creator<AutoValue_GameLevelResponse>() {
    @Override
    public AutoValue_GameLevelResponse createFromParcel(Parcel in) {
      // The argument order must mirror writeToParcel exactly; the third read is the only string
      // and matches rewardType.
      return new AutoValue_GameLevelResponse(
          in.readInt(), 
          in.readInt(), 
          in.readString(), 
          in.readInt(), 
          in.readInt(), 
          in.readInt()
      );
    }

    @Override
    public AutoValue_GameLevelResponse[] newArray(int size) {
      return new AutoValue_GameLevelResponse[size];
    }
  };

  AutoValue_GameLevelResponse(
      int rewardAmountMax,
      int rewardAmount,
      String rewardType,
      int rewardAmountMin,
      int joyBalance,
      int cashBalance) {
    super(
        rewardAmountMax,
        rewardAmount,
        rewardType,
        rewardAmountMin,
        joyBalance,
        cashBalance);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(rewardAmountMax());
    dest.writeInt(rewardAmount());
    dest.writeString(rewardType());
    dest.writeInt(rewardAmountMin());
    dest.writeInt(joyBalance());
    dest.writeInt(cashBalance());
  }

  @Override
  public int describeContents() {
    // Zero, since no file descriptors are written.
    return 0;
  }
}
