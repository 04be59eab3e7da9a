/*
 * SelfUpdateParam is an immutable request body for changing parts of the user's profile. Every
 * field is nullable, and each static factory sets only the fields that one kind of change needs.
 * Gson handles it through the adapter returned by typeAdapter. The builder is private, so callers
 * can only get one of the six preset combinations.
 */
package com.evlaza.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SelfUpdateParam {
    @Nullable
    public abstract String username();

    /**
     * Integer rather than int, so a request that leaves gender alone can hold null; updateGender
     * boxes its int argument.
     */
    @Nullable
    public abstract Integer gender();

    @Nullable
    public abstract String country();

    @Nullable
    public abstract String province();

    @Nullable
    public abstract String city();

    @Nullable
    public abstract String avatar_url();

    @Nullable
    public abstract String birthday();

    public static TypeAdapter<SelfUpdateParam> typeAdapter(Gson gson) {
        return new AutoValue_SelfUpdateParam.GsonTypeAdapter(gson);
    }

    private static Builder builder() {
        return new $AutoValue_SelfUpdateParam.Builder();
    }

    /**
     * Sets country, province and city together; username, gender, avatar and birthday stay null.
     */
    public static SelfUpdateParam updateNativePlace(String country, String province, String city) {
        return builder().country(country).province(province).city(city).build();
    }

    public static SelfUpdateParam updateBirthday(String birthday) {
        return builder().birthday(birthday).build();
    }

    public static SelfUpdateParam updateAvatar(String avatarUrl) {
        return builder().avatar_url(avatarUrl).build();
    }

    public static SelfUpdateParam updateGender(int gender) {
        return builder().gender(gender).build();
    }

    public static SelfUpdateParam updateUsername(String username) {
        return builder().username(username).build();
    }

    /**
     * The only factory that sets two unrelated fields in one request.
     */
    public static SelfUpdateParam updateUsernameAndGender(String username, int gender) {
        return builder().username(username).gender(gender).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder gender(Integer gender);

        public abstract Builder username(String name);

        public abstract Builder country(String country);

        public abstract Builder province(String province);

        public abstract Builder city(String city);

        public abstract Builder avatar_url(String avatarUrl);

        public abstract Builder birthday(String birthday);

        public abstract SelfUpdateParam build();
    }

}
