/*
 * Makes a RewardBean Parcelable: an optional reward type string followed by five int values,
 * written and read back in one fixed order.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_RewardBean extends $AutoValue_RewardBean {

  AutoValue_RewardBean(
      @Nullable String rewardType,
      int rewardAmount,
      int rewardId,
      int userPointAmount,
      int joyBalance,
      int cashBalance) {
    super(
        rewardType,
        rewardAmount,
        rewardId,
        userPointAmount,
        joyBalance,
        cashBalance);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 marks a null rewardType with no string after it, and flag 0 is followed by the
    // string. A null type therefore gives 1 followed by the five ints.
    if (rewardType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(rewardType());
    }
    dest.writeInt(rewardAmount());
    dest.writeInt(rewardId());
    dest.writeInt(userPointAmount());
    dest.writeInt(joyBalance());
    dest.writeInt(cashBalance());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_RewardBean> CREATOR
      = new Parcelable.Creator<AutoValue_RewardBean>() {
    @Override
    public AutoValue_RewardBean createFromParcel(Parcel in) {
      return new AutoValue_RewardBean(
          (in.readInt() == 0 ? (String) in.readString() : null),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt()
      );
    }

    @Override
    public AutoValue_RewardBean[] newArray(int size) {
      return new AutoValue_RewardBean[size];
    }
  };
}
