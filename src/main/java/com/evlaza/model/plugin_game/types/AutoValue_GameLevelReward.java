/*
 * Makes GameLevelReward Parcelable by writing its flag and score as two ints and reading them back
 * in the same order through CREATOR.
 */
package com.evlaza.model.plugin_game.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GameLevelReward extends $AutoValue_GameLevelReward {
  public static final Parcelable.Creator<AutoValue_GameLevelReward> CREATOR
      = new Parcelable.Creator<AutoValue_GameLevelReward>() {
    @Override
    public AutoValue_GameLevelReward createFromParcel(Parcel in) {
      return new AutoValue_GameLevelReward(
          in.readInt() == 1, 
          in.readInt()
      );
    }

    @Override
    public AutoValue_GameLevelReward[] newArray(int size) {
      return new AutoValue_GameLevelReward[size];
    }
  };

  AutoValue_GameLevelReward(
      boolean isChest,
      int needScore) {
    super(
        isChest,
        needScore);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(isChest() ? 1 : 0);
    dest.writeInt(needScore());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written.
    return 0;
  }
}
