/*
 * Makes NewbieRewardInfo, four optional integers, Parcelable so Android can pass it between
 * components. Each value is stored as a presence flag, then the int when present. CREATOR reads
 * the pairs back in the same order.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_NewbieRewardInfo extends $AutoValue_NewbieRewardInfo {

  AutoValue_NewbieRewardInfo(
      @Nullable Integer joy_amount,
      @Nullable Integer joy_balance,
      @Nullable Integer cash_amount,
      @Nullable Integer cash_balance) {
    super(
        joy_amount,
        joy_balance,
        cash_amount,
        cash_balance);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 means null and nothing follows; flag 0 is followed by the value. With joy_amount 5
    // and the rest null, the parcel holds 0, 5, 1, 1, 1.
    if (joy_amount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(joy_amount());
    }
    if (joy_balance() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(joy_balance());
    }
    if (cash_amount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(cash_amount());
    }
    if (cash_balance() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(cash_balance());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_NewbieRewardInfo> CREATOR
      = new Parcelable.Creator<AutoValue_NewbieRewardInfo>() {
    @Override
    public AutoValue_NewbieRewardInfo createFromParcel(Parcel in) {
      return new AutoValue_NewbieRewardInfo(
          (in.readInt() == 0 ? (Integer) in.readInt() : null),
          (in.readInt() == 0 ? (Integer) in.readInt() : null),
          (in.readInt() == 0 ? (Integer) in.readInt() : null),
          (in.readInt() == 0 ? (Integer) in.readInt() : null)
      );
    }

    @Override
    public AutoValue_NewbieRewardInfo[] newArray(int size) {
      return new AutoValue_NewbieRewardInfo[size];
    }
  };
}
