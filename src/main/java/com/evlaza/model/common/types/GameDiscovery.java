/*
 * Parcelable game entry, read from JSON or built in code, holding a name, review score, play
 * count, links and a type code. createAd copies an entry through create with only the type
 * replaced by AD, so the same game can be shown as an ad item while the original value stays
 * unchanged.
 */
package com.evlaza.model.common.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GameDiscovery implements Parcelable {
    /**
     * Type code that createAd stamps on copies; it is the only type value named in this class.
     */
    public static final int AD = 1;

    public static TypeAdapter<GameDiscovery> typeAdapter(Gson gson) {
        return new $AutoValue_GameDiscovery.GsonTypeAdapter(gson);
    }

    public static GameDiscovery create(String name, int reviewScore, int playedCount, String iconUrl, String toUrl, String videoUrl, String videoPreviewUrl, int type) {
        return new AutoValue_GameDiscovery(name, reviewScore, playedCount, iconUrl, toUrl, videoUrl, videoPreviewUrl, type);
    }

    @Nullable
    @SerializedName("name")
    public abstract String name();

    @SerializedName("review_score")
    public abstract int reviewScore();

    @SerializedName("played_count")
    public abstract int playedCount();

    @Nullable
    @SerializedName("icon_url")
    public abstract String iconUrl();

    @Nullable
    @SerializedName("to_url")
    public abstract String toUrl();

    @SerializedName("video_url")
    @Nullable
    public abstract String videoUrl();

    @SerializedName("video_preview_url")
    public abstract String videoPreviewUrl();

    public abstract int type();

    public GameDiscovery createAd() {
        return GameDiscovery.create(name(), reviewScore(), playedCount(), iconUrl(), toUrl(), videoUrl(), videoPreviewUrl(), AD);
    }
}
