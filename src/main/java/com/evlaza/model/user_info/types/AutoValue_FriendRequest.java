/*
 * Adds Android Parcelable support to the four-field FriendRequest value. writeToParcel writes id,
 * uid, friend_uid and status, and CREATOR reads them back in the same order to rebuild an
 * instance.
 */
package com.evlaza.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FriendRequest extends $AutoValue_FriendRequest {

  public static final Parcelable.Creator<AutoValue_FriendRequest> CREATOR = new Parcelable.Creator<AutoValue_FriendRequest>() {
    @Override
    public AutoValue_FriendRequest createFromParcel(Parcel in) {
      // Reads must follow the exact order and types used in writeToParcel, three longs then one
      // int; swapping two reads would silently mix up the ids.
      return new AutoValue_FriendRequest(
        in.readLong(),
        in.readLong(),
        in.readLong(),
        in.readInt()
      );
    }

    @Override
    public AutoValue_FriendRequest[] newArray(int size) {
      return new AutoValue_FriendRequest[size];
    }
  };

  AutoValue_FriendRequest(
    long id,
    long uid,
    long friend_uid,
    int status) {
    super(id, uid, friend_uid, status);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id());
    dest.writeLong(uid());
    dest.writeLong(friend_uid());
    dest.writeInt(status());
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds only primitives and no file descriptors.
    return 0;
  }

}
