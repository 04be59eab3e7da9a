/*
 * FacebookUser is an immutable, parcelable pair of a Facebook name and id, read from and written
 * to JSON by the adapter that typeAdapter returns.
 */
package com.evlaza.model.user_info.types.facebook;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FacebookUser implements Parcelable {

    public abstract String name();
    public abstract String id();

    public static TypeAdapter<FacebookUser> typeAdapter(Gson gson) {
        return new $AutoValue_FacebookUser.GsonTypeAdapter(gson);
    }
}
