/*
 * Value type for ad info with a nullable channel and position and a primitive status; create
 * builds instances with position fixed at 0F, and typeAdapter supplies the Gson mapping.
 */
package com.evlaza.games.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class NativeAdInfo {

    @Nullable
    public abstract String channel();

    public abstract int status();

    @Nullable
    public abstract Float position();

    public static NativeAdInfo create(String channel, int status) {
        return new AutoValue_NativeAdInfo(channel, status, 0F);
    }

    public static TypeAdapter<NativeAdInfo> typeAdapter(Gson gson) {
        return new AutoValue_NativeAdInfo.GsonTypeAdapter(gson);
    }
}
