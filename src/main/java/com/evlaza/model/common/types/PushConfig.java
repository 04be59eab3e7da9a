/*
 * JSON value holding encoder settings: frame rate, audio sample and bit rates, video bit rate, and
 * percentage bounds for fps and bit rate. Keys are the camelCase method names, and absent keys
 * read as zero.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PushConfig {
    public static TypeAdapter<PushConfig> typeAdapter(Gson gson) {
        return new AutoValue_PushConfig.GsonTypeAdapter(gson);
    }

    public abstract int fps();

    public abstract int fpsMinPercent();

    public abstract int audioSampleRate();

    public abstract int audioEncodeBitRate();

    public abstract int bitRate();

    public abstract int bitRateMinPercent();

    public abstract int bitRateMaxPercent();
}
