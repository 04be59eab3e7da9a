/*
 * Parcelable form of CustomPushContent. writeToParcel writes the fields in declaration order and
 * CREATOR reads them back in exactly that order, so both sides must change together. Each nullable
 * scalar is preceded by an int flag: 0 means a value follows and 1 means null with nothing
 * following.
 */
package com.evlaza.games.push.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_CustomPushContent extends $AutoValue_CustomPushContent {

  public static final Parcelable.Creator<AutoValue_CustomPushContent> CREATOR
      = new Parcelable.Creator<AutoValue_CustomPushContent>() {
    @Override
    public AutoValue_CustomPushContent createFromParcel(Parcel in) {
      // Reads mirror the writes: with icon null and uid 42 the parcel holds flag 1, then flag 0
      // and 42L, and this yields icon null and uid 42.
      return new AutoValue_CustomPushContent(
        in.readString(),
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readLong() : null,
        in.readInt() == 0 ? in.readLong() : null,
        in.readInt() == 0 ? in.readLong() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readInt() : null,
        in.readParcelable(CustomPushContent.class.getClassLoader()),
        in.readParcelable(CustomPushContent.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_CustomPushContent[] newArray(int size) {
      return new AutoValue_CustomPushContent[size];
    }
  };

  AutoValue_CustomPushContent(
      String type,
      @Nullable String icon,
      @Nullable Long uid,
      @Nullable Long battle_amount,
      @Nullable Long timestamp,
      @Nullable String redirect_url,
      @Nullable Integer task_id,
      @Nullable LocaleData title,
      @Nullable LocaleData body) {
    super(type, icon, uid, battle_amount, timestamp, redirect_url, task_id, title, body);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // type is written without a flag because the constructor never lets it be null.
    dest.writeString(type());
    if (icon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(icon());
    }
    if (uid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(uid());
    }
    if (battle_amount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(battle_amount());
    }
    if (timestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(timestamp());
    }
    if (redirect_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(redirect_url());
    }
    if (task_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(task_id());
    }
    dest.writeParcelable(title(), flags);
    dest.writeParcelable(body(), flags);
  }

}
