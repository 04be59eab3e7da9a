/*
 * Four abstract int accessors that PagedFriends and PagedUserRequest inherit alongside their data
 * lists.
 */
package com.evlaza.model.user_info.types;

public abstract class Pagination {

    public abstract int total_number();

    public abstract int before();

    public abstract int current();

    public abstract int next();
}
