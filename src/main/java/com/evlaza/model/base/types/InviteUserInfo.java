/*
 * Parcelable value type for an invite: a type string plus optional game, extra-parameter,
 * room-description and end-time fields. Instances come from create, createInviteByType or the
 * Builder. They can be written to a Parcel, and typeAdapter supplies Gson conversion for them.
 */
package com.evlaza.model.base.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

@AutoValue
public abstract class InviteUserInfo implements Parcelable {
    public abstract String type();

    // game related content
    @Nullable
    public abstract String game_id();

    @Nullable
    public abstract String game_name();

    @Nullable
    public abstract String game_icon();

    /**
     * Declared as HashMap to match the parcel side, where readHashMap returns a HashMap.
     */
    @Nullable
    public abstract HashMap<String, String> extra_param();

    @Nullable
    public abstract String room_description();

    @Nullable
    public abstract String end_at();

    /**
     * Shortcut for invites that carry only a type; every other field, including extra_param, is
     * null.
     */
    public static InviteUserInfo createInviteByType(String type) {
        return create(type, null, null, null, null, null, null);
    }

    /**
     * The parameters follow the accessor order. Most are Strings passed by position, so swapping
     * two of them compiles without error, a mistake the named Builder setters avoid.
     */
    public static InviteUserInfo create(
            String type,
            String game_id,
            String game_name,
            String game_icon,
            HashMap<String, String> extra_param,
            String room_description,
            String end_at) {
        return new AutoValue_InviteUserInfo(
                type,
                game_id,
                game_name,
                game_icon,
                extra_param,
                room_description,
                end_at
        );
    }

    public static TypeAdapter<InviteUserInfo> typeAdapter(Gson gson) {
        return new $AutoValue_InviteUserInfo.GsonTypeAdapter(gson);
    }

    /**
     * Each setter returns the builder so calls can be chained, and build() returns the finished
     * InviteUserInfo.
     */
    public static Builder builder() {
        return new $$AutoValue_InviteUserInfo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder type(String type);

        public abstract Builder game_id(String game_id);

        public abstract Builder game_name(String game_name);

        public abstract Builder game_icon(String game_icon);

        public abstract Builder extra_param(HashMap<String, String> extra_param);

        public abstract Builder room_description(String room_description);

        public abstract Builder end_at(String end_at);

        public abstract InviteUserInfo build();
    }
}
