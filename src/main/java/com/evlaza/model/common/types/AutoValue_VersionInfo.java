/*
 * Lets a version-check value travel inside an Android Parcel. writeToParcel puts each nullable
 * field behind an int marker, 0 for present followed by the value and 1 for null, and writes the
 * two plain booleans as 1 or 0. CREATOR reads the same sequence back in exactly the same order, so
 * any field added, removed or reordered must change both sides together, or every later read is
 * shifted.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_VersionInfo extends $AutoValue_VersionInfo {

  public static final Parcelable.Creator<AutoValue_VersionInfo> CREATOR
      = new Parcelable.Creator<AutoValue_VersionInfo>() {
    @Override
    public AutoValue_VersionInfo createFromParcel(Parcel in) {
      return new AutoValue_VersionInfo(
          in.readInt() == 0 ? (in.readInt() == 1) : null ,
          in.readInt() == 0 ? in.readString() : null ,
          in.readInt() == 0 ? in.readString() : null ,
          in.readInt() == 0 ? in.readString() : null ,
          in.readInt() == 0 ? in.readString() : null ,
          in.readInt() == 0 ? in.readInt() : null ,
          in.readInt() == 1 ,
          in.readInt() == 0 ? in.readString() : null ,
          in.readInt() == 1 ,
          in.readArrayList(VersionInfo.class.getClassLoader())
          );
    }
    @Override
    public AutoValue_VersionInfo[] newArray(int size) {
      return new AutoValue_VersionInfo[size];
    }
  };

  AutoValue_VersionInfo(
      @Nullable Boolean force_update,
      @Nullable String latest,
      @Nullable String version_info,
      @Nullable String download_url,
      @Nullable String app_size,
      @Nullable Integer latest_version_code,
      boolean need_upgrade,
      @Nullable String package_id,
      boolean fake,
      List<CrossInstallApp> crossinstall) {
    super(force_update, latest, version_info, download_url, app_size, latest_version_code, need_upgrade, package_id, fake, crossinstall);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (force_update() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // A Boolean present as TRUE is written as 0,1; the marker 0 comes first.
      dest.writeInt(force_update() ? 1 : 0);
    }
    if (latest() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(latest());
    }
    if (version_info() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(version_info());
    }
    if (download_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(download_url());
    }
    if (app_size() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(app_size());
    }
    if (latest_version_code() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(latest_version_code());
    }
    // The plain booleans need no marker because they can never be null.
    dest.writeInt(need_upgrade() ? 1 : 0);
    if (package_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(package_id());
    }
    dest.writeInt(fake() ? 1 : 0);
    // writeList stores each element with its type, so every element must be a type that Parcel can
    // write.
    dest.writeList(crossinstall());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel has no file descriptors or other special contents.
    return 0;
  }

}
