/*
 * Value type for one boolean flag; typeAdapter gives Gson the JSON adapter for it.
 */
package com.evlaza.model.base.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ExistenceResult {
    public abstract boolean exist();

    public static TypeAdapter<ExistenceResult> typeAdapter(Gson gson) {
        return new AutoValue_ExistenceResult.GsonTypeAdapter(gson);
    }
}
