/*
 * JSON value carrying a single int read from left_time; a response without that key yields zero,
 * not an error.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LeftTimeResult {
    public static TypeAdapter<LeftTimeResult> typeAdapter(Gson gson) {
        return new AutoValue_LeftTimeResult.GsonTypeAdapter(gson);
    }

    @SerializedName("left_time")
    public abstract int leftTime();
}
