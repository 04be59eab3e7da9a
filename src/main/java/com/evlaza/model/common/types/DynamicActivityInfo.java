/*
 * Parcelable value with an id, image and URL, read from JSON through the Gson adapter so it can
 * also be passed between Android components.
 */
package com.evlaza.model.common.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DynamicActivityInfo implements Parcelable {
    public static TypeAdapter<DynamicActivityInfo> typeAdapter(Gson gson) {
        return new $AutoValue_DynamicActivityInfo.GsonTypeAdapter(gson);
    }

    public abstract int id();

    public abstract String image();

    public abstract String url();
}
