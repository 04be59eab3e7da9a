/*
 * Concrete FacebookUser that adds Parcelable support: writeToParcel stores name then id as two
 * strings, and CREATOR reads them back in the same order.
 */
package com.evlaza.model.user_info.types.facebook;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FacebookUser extends $AutoValue_FacebookUser {
  public static final Parcelable.Creator<AutoValue_FacebookUser> CREATOR = new Parcelable.Creator<AutoValue_FacebookUser>() {
    @Override
    public AutoValue_FacebookUser createFromParcel(Parcel in) {
      // The read order must match writeToParcel; swapping either the two writes or the two reads
      // would exchange name and id.
      return new AutoValue_FacebookUser(
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_FacebookUser[] newArray(int size) {
      return new AutoValue_FacebookUser[size];
    }
  };

  AutoValue_FacebookUser(
      final String name,
      final String id) {
    super(name, id);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(id());
  }
}
