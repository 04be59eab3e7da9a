/*
 * Value type for one int count; typeAdapter gives Gson the JSON adapter for it.
 */
package com.evlaza.model.base.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CountResult {
    public abstract int count();

    public static TypeAdapter<CountResult> typeAdapter(Gson gson) {
        return new AutoValue_CountResult.GsonTypeAdapter(gson);
    }
}
