/*
 * Makes Parcelable for Android a record of four nullable strings, one string without the
 * annotation and three ints. writeToParcel writes the fields in constructor order, and CREATOR
 * reads them back in that same order. Each nullable string is preceded by an int marker: 1 means
 * null, and 0 means a string follows. videoPreviewUrl and the ints are written without any marker.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_GameDiscovery extends $AutoValue_GameDiscovery {

  AutoValue_GameDiscovery(
      @Nullable String name,
      int reviewScore,
      int playedCount,
      @Nullable String iconUrl,
      @Nullable String toUrl,
      @Nullable String videoUrl,
      String videoPreviewUrl,
      int type) {
    super(name, reviewScore, playedCount, iconUrl, toUrl, videoUrl, videoPreviewUrl, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // If name is null, the parcel holds just 1. If name is "x", it holds 0 followed by "x", and
    // createFromParcel reads a string only after it sees 0.
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    dest.writeInt(reviewScore());
    dest.writeInt(playedCount());
    if (iconUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(iconUrl());
    }
    if (toUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(toUrl());
    }
    if (videoUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(videoUrl());
    }
    // This field has no marker, so createFromParcel reads it directly. Any change to how it is
    // written needs the matching change on the reading side.
    dest.writeString(videoPreviewUrl());
    dest.writeInt(type());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_GameDiscovery> CREATOR
      = new Parcelable.Creator<AutoValue_GameDiscovery>() {
    @Override
    public AutoValue_GameDiscovery createFromParcel(Parcel in) {
      return new AutoValue_GameDiscovery(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt());
    }

    @Override
    public AutoValue_GameDiscovery[] newArray(int size) {
      return new AutoValue_GameDiscovery[size];
    }
  };
}
