/*
 * JSON value with one upload flag, read from the key upload; when the key is missing the flag
 * reads as false.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LogConfig {
    public static TypeAdapter<LogConfig> typeAdapter(Gson gson) {
        return new AutoValue_LogConfig.GsonTypeAdapter(gson);
    }

    public abstract boolean upload();
}
