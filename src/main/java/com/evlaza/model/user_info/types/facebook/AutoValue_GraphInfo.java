/*
 * Concrete GraphInfo that parcels its data list with writeList and restores it with readArrayList.
 */
package com.evlaza.model.user_info.types.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GraphInfo extends $AutoValue_GraphInfo {
  public static final Parcelable.Creator<AutoValue_GraphInfo> CREATOR = new Parcelable.Creator<AutoValue_GraphInfo>() {
    @Override
    public AutoValue_GraphInfo createFromParcel(Parcel in) {
      return new AutoValue_GraphInfo(
          in.readArrayList(GraphInfo.class.getClassLoader()));
    }

    @Override
    public AutoValue_GraphInfo[] newArray(int size) {
      return new AutoValue_GraphInfo[size];
    }
  };

  AutoValue_GraphInfo(
      final List<FacebookUser> data) {
    super(data);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(data());
  }
}
