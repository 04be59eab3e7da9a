/*
 * Immutable value describing shareable content: a link, optional text and icon, and per-platform
 * fallback links. It is read and written as JSON through the Gson adapter of its AutoValue
 * subclass. All three create overloads funnel into the six-argument one, and only that one calls
 * the subclass constructor.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ShareInfo {
    @Nullable
    public abstract String android_fallback_url();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String icon_url();

    @Nullable
    public abstract String ios_fallback_url();

    @Nullable
    public abstract String title();

    public abstract String url();

    public static TypeAdapter<ShareInfo> typeAdapter(Gson gson) {
        return new AutoValue_ShareInfo.GsonTypeAdapter(gson);
    }

    /**
     * Supplies fixed title and description strings and passes fallbackUrl twice, into both the
     * Android and the iOS fallback parameters.
     */
    public static ShareInfo create(String iconUrl, String url, String fallbackUrl) {
        return ShareInfo.create(
                "GameHub", "Come to play games in GameHub and earn cash rewards with me.",
                iconUrl,
                url,
                fallbackUrl,
                fallbackUrl
        );
    }

    /**
     * Works like the three-argument overload, but uses a fixed default icon URL instead of one
     * supplied by the caller.
     */
    public static ShareInfo create(String url, String fallbackUrl) {
        return ShareInfo.create(
                "GameHub", "Come to play games in GameHub and earn cash rewards with me.",
                "https://static.gamehub.example/default/share_us.png",
                url,
                fallbackUrl,
                fallbackUrl
        );
    }

    public static ShareInfo create(String title, String description, String iconUrl, String url, String androidFallbackUrl, String iosFallbackUrl) {
        return new AutoValue_ShareInfo(title, description, iconUrl, url, androidFallbackUrl, iosFallbackUrl);
    }
}
