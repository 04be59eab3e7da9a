/*
 * Makes a record of an int id and two strings Parcelable for Android. writeToParcel stores id,
 * image and url in that order, and CREATOR reads them back in the same order to build a new
 * instance.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DynamicActivityInfo extends $AutoValue_DynamicActivityInfo {

  AutoValue_DynamicActivityInfo(
      int id,
      String image,
      String url) {
    super(id, image, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeString(image());
    dest.writeString(url());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_DynamicActivityInfo> CREATOR
      = new Parcelable.Creator<AutoValue_DynamicActivityInfo>() {
    @Override
    public AutoValue_DynamicActivityInfo createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so these reads match the order used in
      // writeToParcel.
      return new AutoValue_DynamicActivityInfo(
          in.readInt(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_DynamicActivityInfo[] newArray(int size) {
      return new AutoValue_DynamicActivityInfo[size];
    }
  };
}
