/*
 * SimpleUser is an immutable, parcelable user summary, read from JSON through the Gson adapter
 * from typeAdapter. Only username lacks @Nullable. The two create overloads differ in that the
 * short one leaves avatar and gender null.
 */
package com.evlaza.model.user_info.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Network user
 */

@AutoValue
public abstract class SimpleUser implements Parcelable {
    @Nullable
    public abstract Long uid();

    public abstract String username();

    @Nullable
    public abstract String avatar_url();

    @Nullable
    public abstract String birthday();

    @Nullable
    public abstract Integer gender();

    public static TypeAdapter<SimpleUser> typeAdapter(Gson gson) {
        return new $AutoValue_SimpleUser.GsonTypeAdapter(gson);
    }

    public static SimpleUser create(Long uid, String username, String avatarUrl, String birthday, Integer gender) {
        return new AutoValue_SimpleUser(uid, username, avatarUrl, birthday, gender);
    }

    /**
     * Short form for cases with no avatar or gender: create(5L, "a", null) gives null for both
     * avatar_url() and gender().
     */
    public static SimpleUser create(Long uid, String username, String birthday) {
        return new AutoValue_SimpleUser(uid, username, null, birthday, null);
    }
}
