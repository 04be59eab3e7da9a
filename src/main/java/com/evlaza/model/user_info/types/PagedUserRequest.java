/*
 * Page of UserRequest values built on Pagination's four counters. typeAdapter hands Gson an
 * adapter that reads the counters and the data list from one JSON object.
 */
package com.evlaza.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PagedUserRequest extends Pagination {

    public abstract List<UserRequest> data();

    public static TypeAdapter<PagedUserRequest> typeAdapter(Gson gson) {
        return new AutoValue_PagedUserRequest.GsonTypeAdapter(gson);
    }
}
