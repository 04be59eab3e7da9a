/*
 * UserInfo is an immutable uid, username and avatar triple parsed with Gson; fake() gives a
 * placeholder with uid -1 and empty strings.
 */
package com.evlaza.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import ad.mediation.util.Logger;

@AutoValue
public abstract class UserInfo {

    public static UserInfo fake() {
        // Logs on every call, so each placeholder creation leaves a log entry.
        Logger.log("create UserInfo");
        return new AutoValue_UserInfo(-1L, "", "");
    }

    public abstract long uid();
    public abstract String username();
    public abstract String avatar();

    public static TypeAdapter<UserInfo> typeAdapter(Gson gson) {
        return new AutoValue_UserInfo.GsonTypeAdapter(gson);
    }
}
