/*
 * Writes InviteUserInfo to an Android Parcel and rebuilds it from one. writeToParcel and
 * createFromParcel must handle the fields in exactly the same order, because a parcel is read
 * positionally. Nullable strings are preceded by an int marker, and extra_param goes through the
 * Parcel map methods.
 */
package com.evlaza.model.base.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.HashMap;

final class AutoValue_InviteUserInfo extends $AutoValue_InviteUserInfo {
  /**
   * Android finds this static CREATOR field to unparcel instances; removing or renaming it breaks
   * unparcelling.
   */
  public static final Parcelable.Creator<AutoValue_InviteUserInfo> CREATOR = new Parcelable.Creator<AutoValue_InviteUserInfo>() {
    @Override
    public AutoValue_InviteUserInfo createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so each readInt marker is read before the
      // string it guards. For example, a marker of 1 gives null and reads no string, while 0
      // followed by "42" gives "42".
      return new AutoValue_InviteUserInfo(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readHashMap(InviteUserInfo.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_InviteUserInfo[] newArray(int size) {
      return new AutoValue_InviteUserInfo[size];
    }
  };
  AutoValue_InviteUserInfo(
      final String type,
      @Nullable final String game_id,
      @Nullable final String game_name,
      @Nullable final String game_icon,
      @Nullable final HashMap<String, String> extra_param,
      @Nullable final String room_description,
      @Nullable final String end_at) {
    super(type, game_id, game_name, game_icon, extra_param, room_description, end_at);
  }
  @Override
  public int describeContents() {
    // Returning 0 declares that the parcel carries no file descriptors.
    return 0;
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // type has no presence marker, because writeString already encodes null itself.
    dest.writeString(type());
    // Marker 1 means absent and 0 means present, followed by the value. This is the inverse of the
    // readInt() == 0 checks in createFromParcel.
    if (game_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_id());
    }
    if (game_name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_name());
    }
    if (game_icon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_icon());
    }
    // The map is written without a marker, because writeMap and readHashMap handle null on their
    // own.
    dest.writeMap(extra_param());
    if (room_description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(room_description());
    }
    if (end_at() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(end_at());
    }
  }
}
