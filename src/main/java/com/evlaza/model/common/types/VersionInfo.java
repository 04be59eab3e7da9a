/*
 * Parcelable JSON value describing an app update check: whether an upgrade is needed, download
 * URL, latest version name and code, package id, size, a force-update flag and a required list of
 * CrossInstallApp offers.
 */
package com.evlaza.model.common.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class VersionInfo implements Parcelable {
    public static TypeAdapter<VersionInfo> typeAdapter(Gson gson) {
        return new $AutoValue_VersionInfo.GsonTypeAdapter(gson);
    }

    public abstract boolean need_upgrade();

    @Nullable
    public abstract String download_url();

    public abstract boolean fake();

    @Nullable
    public abstract String version_info();

    public abstract List<CrossInstallApp> crossinstall();

    @Nullable
    public abstract String latest();

    @Nullable
    public abstract Integer latest_version_code();

    @Nullable
    public abstract String package_id();

    @Nullable
    public abstract String app_size();

    /**
     * Boxed Boolean, so an absent key gives null, unlike need_upgrade, which reads as false.
     */
    @Nullable
    public abstract Boolean force_update();
}
