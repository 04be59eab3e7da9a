/*
 * Page of User values that adds a data list to Pagination's four int counters. Gson reads and
 * writes it through the adapter that typeAdapter returns.
 */
package com.evlaza.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.evlaza.model.db.user.User;

import java.util.List;

@AutoValue
public abstract class PagedFriends extends Pagination {

    public abstract List<User> data();

    public static TypeAdapter<PagedFriends> typeAdapter(Gson gson) {
        return new AutoValue_PagedFriends.GsonTypeAdapter(gson);
    }
}
