/*
 * Extends Self with two optional FriendRequest values and a friend flag, all exposed through
 * bean-style getters and setters. Every field starts null, and the flag getter reports null as
 * false.
 */
package com.evlaza.model.user_info.types;

import androidx.annotation.Nullable;

public class ApiUser extends Self {
    @Nullable
    private FriendRequest from_me_friendship_request;
    /**
     * Kept as a nullable Boolean, but setIs_friend only takes a primitive, so once set through
     * that method the field cannot go back to null.
     */
    @Nullable
    private Boolean is_friend;
    @Nullable
    private FriendRequest to_me_friendship_request;

    public FriendRequest getFrom_me_friendship_request() {
        return this.from_me_friendship_request;
    }

    public FriendRequest getTo_me_friendship_request() {
        return this.to_me_friendship_request;
    }

    public boolean isIs_friend() {
        // Null and false both read as false, so callers can't tell an unset flag from an explicit
        // false.
        return this.is_friend != null && this.is_friend;
    }

    public void setFrom_me_friendship_request(FriendRequest friendRequest) {
        this.from_me_friendship_request = friendRequest;
    }

    public void setIs_friend(boolean isFriend) {
        this.is_friend = isFriend;
    }

    public void setTo_me_friendship_request(FriendRequest friendRequest) {
        this.to_me_friendship_request = friendRequest;
    }
}
