/*
 * Immutable user summary that can be passed through an Android Parcel. The Creator rebuilds
 * instances through the private Parcel constructor, which must read values in exactly the order
 * writeToParcel writes them: uid, username, birthday, avatar_url, gender.
 */
package com.evlaza.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_SimpleUser extends $AutoValue_SimpleUser {

  /**
   * Android looks up this static CREATOR field to unparcel the type. newArray only allocates,
   * leaving every slot null.
   */
  public static final Parcelable.Creator<AutoValue_SimpleUser> CREATOR = new Parcelable.Creator<AutoValue_SimpleUser>() {
    @Override
    public AutoValue_SimpleUser createFromParcel(Parcel in) {
      return new AutoValue_SimpleUser(in);
    }

    @Override
    public AutoValue_SimpleUser[] newArray(int size) {
      return new AutoValue_SimpleUser[size];
    }
  };
  AutoValue_SimpleUser(
      @Nullable Long uid,
      String username,
      @Nullable String birthday,
      @Nullable String avatar_url,
      @Nullable Integer gender) {
    super(uid, username, birthday, avatar_url, gender);
  }

  /**
   * Each nullable value is preceded by an int flag: 0 means a value follows, and any other value
   * means null with nothing after it. username carries no flag.
   */
  private AutoValue_SimpleUser(Parcel in) {
    super(
        in.readInt() == 0 ? (Long) in.readLong() : null,
        in.readString(),
        in.readInt() == 0 ? (String) in.readString() : null,
        in.readInt() == 0 ? (String) in.readString() : null,
        in.readInt() == 0 ? (Integer) in.readInt() : null
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: a uid of 42 writes 0 and then 42L, while a null uid writes only 1, so the reader
    // must check the flag before reading the long.
    if (uid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(uid());
    }
    dest.writeString(username());
    if (birthday() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(birthday());
    }
    if (avatar_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(avatar_url());
    }
    if (gender() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(gender());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
