/*
 * Parcelable form of LocaleData: writeToParcel and CREATOR use the same order, content, loc_key,
 * then loc_args, with a 0 or 1 int flag before each nullable string.
 */
package com.evlaza.games.push.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_LocaleData extends $AutoValue_LocaleData {

  public static final Parcelable.Creator<AutoValue_LocaleData> CREATOR
      = new Parcelable.Creator<AutoValue_LocaleData>() {
    @Override
    public AutoValue_LocaleData createFromParcel(Parcel in) {
      return new AutoValue_LocaleData(
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readArrayList(LocaleData.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_LocaleData[] newArray(int size) {
      return new AutoValue_LocaleData[size];
    }
  };

  AutoValue_LocaleData(
      @Nullable String content,
      @Nullable String loc_key,
      @Nullable List<String> loc_args) {
    super(content, loc_key, loc_args);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 marks null with nothing following, and flag 0 is followed by the string.
    if (content() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(content());
    }
    if (loc_key() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(loc_key());
    }
    dest.writeList(loc_args());
  }

}
