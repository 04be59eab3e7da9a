/*
 * Immutable value holding text to share, with an optional image URL and package name. text is the
 * only property not marked @Nullable, and JSON conversion goes through the Gson adapter of the
 * AutoValue subclass.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ShareText {
    @Nullable
    public abstract String image_url();

    @Nullable
    public abstract String package_name();

    public abstract String text();

    public static TypeAdapter<ShareText> typeAdapter(Gson gson) {
        return new AutoValue_ShareText.GsonTypeAdapter(gson);
    }
}
