/*
 * JSON value with a parameter string and target and max durations; keys are the method names as
 * written, such as targetDuration, and parameter must be present.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PullConfig {
    public static TypeAdapter<PullConfig> typeAdapter(Gson gson) {
        return new AutoValue_PullConfig.GsonTypeAdapter(gson);
    }

    public abstract String parameter();

    public abstract int targetDuration();

    public abstract int maxDuration();
}
