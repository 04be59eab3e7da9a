/*
 * Value type for a hint with a content string and optional type, title, description and icon URL.
 * typeAdapter gives Gson the adapter that reads and writes it as JSON.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class HintInfo {
    @Nullable
    public abstract Integer type();

    @Nullable
    public abstract String title();

    public abstract String content();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String icon_url();


    public static TypeAdapter<HintInfo> typeAdapter(Gson gson) {
        return new AutoValue_HintInfo.GsonTypeAdapter(gson);
    }
}
