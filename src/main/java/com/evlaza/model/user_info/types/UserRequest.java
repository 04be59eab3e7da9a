/*
 * UserRequest is an immutable record linking uid to friend_uid, with its own id, an integer
 * status, a channel, two timestamps and an optional attached User. Gson reads it through
 * typeAdapter. The two update methods return new copies rather than changing the receiver.
 */
package com.evlaza.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.evlaza.model.db.user.User;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class UserRequest {
    public abstract long id();

    public abstract long uid();

    public abstract long friend_uid();

    public abstract int status();

    public abstract String channel();

    public abstract ZonedDateTime created_at();

    public abstract ZonedDateTime updated_at();

    @Nullable
    public abstract User user();

    public static TypeAdapter<UserRequest> typeAdapter(Gson gson) {
        return new AutoValue_UserRequest.GsonTypeAdapter(gson);
    }

    public static UserRequest create(long id, long uid, long friendUid, int status, String channel, ZonedDateTime createdAt, ZonedDateTime updatedAt, User user) {
        return new AutoValue_UserRequest(id, uid, friendUid, status, channel, createdAt, updatedAt, user);
    }

    /**
     * Only the status changes; every other field, including updated_at, is carried over as is.
     */
    public UserRequest updateStatus(int status) {
        return UserRequest.create(id(), uid(), friend_uid(), status, channel(), created_at(), updated_at(), user());
    }

    /**
     * Takes every field from request except user, which stays this object's own, so a request
     * whose user() is null does not clear the user already attached here.
     */
    public UserRequest updateRequest(UserRequest request) {
        return UserRequest.create(request.id(), request.uid(), request.friend_uid(), request.status(), request.channel(), request.created_at(), request.updated_at(), user());
    }
}
