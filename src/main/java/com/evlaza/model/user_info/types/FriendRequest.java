/*
 * Immutable friend-request value holding two user ids, a record id and an int status. Instances
 * are built through create and exposed to Gson through typeAdapter.
 */
package com.evlaza.model.user_info.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FriendRequest implements Parcelable {

    /**
     * Four status codes from 0 to 3. create does not check status against them, so any int is
     * accepted.
     */
    public static final int NEW_FRIEND_RECORD_STATUS_UN_SENT = 0;
    public static final int NEW_FRIEND_RECORD_STATUS_UN_PROCESSED = 1;
    public static final int NEW_FRIEND_RECORD_STATUS_TO_ACCEPT = 2;
    public static final int NEW_FRIEND_RECORD_STATUS_ACCEPTED = 3;

    public abstract long friend_uid();
    public abstract long id();
    public abstract long uid();
    public abstract int status();


    /**
     * Arguments go in the order friend_uid, id, uid, status, the same order as the accessors.
     */
    public static FriendRequest create(long friend_uid, long id, long uid, int status) {
        return new AutoValue_FriendRequest(friend_uid, id, uid, status);
    }

    public static TypeAdapter<FriendRequest> typeAdapter(Gson gson) {
        return new $AutoValue_FriendRequest.GsonTypeAdapter(gson);
    }
}
