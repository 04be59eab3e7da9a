/*
 * Makes GameProgressRewardData Parcelable: writeToParcel writes the nested response, the reward
 * list and the level index in that order, and CREATOR reads them back in the same order,
 * rebuilding the response and each list element through their own Parcelable code.
 */
package com.evlaza.model.plugin_game.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_GameProgressRewardData extends $AutoValue_GameProgressRewardData {
  public static final Parcelable.Creator<AutoValue_GameProgressRewardData> CREATOR
      = new Parcelable.Creator<AutoValue_GameProgressRewardData>() {
    @Override
    public AutoValue_GameProgressRewardData createFromParcel(Parcel in) {
      return new AutoValue_GameProgressRewardData(
          (GameLevelResponse) in.readParcelable(GameProgressRewardData.class.getClassLoader()), 
          in.readArrayList(GameProgressRewardData.class.getClassLoader()), 
          in.readInt()
      );
    }

    @Override
    public AutoValue_GameProgressRewardData[] newArray(int size) {
      return new AutoValue_GameProgressRewardData[size];
    }
  };

  AutoValue_GameProgressRewardData(
      @Nullable GameLevelResponse gameLevelResponse,
      List<GameLevelReward> gameLevelRewards,
      int gameLevelIndex) {
    super(
        gameLevelResponse,
        gameLevelRewards,
        gameLevelIndex);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(gameLevelResponse(), flags);
    dest.writeList(gameLevelRewards());
    dest.writeInt(gameLevelIndex());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
