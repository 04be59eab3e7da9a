/*
 * JSON value for a named log event with an optional params string.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LogEvent {
    public static TypeAdapter<LogEvent> typeAdapter(Gson gson) {
        return new AutoValue_LogEvent.GsonTypeAdapter(gson);
    }

    /**
     * Required: a null or missing name makes the generated constructor throw, so the whole event
     * fails to parse.
     */
    @SerializedName("name")
    public abstract String name();

    @SerializedName("params")
    @Nullable
    public abstract String params();
}
