/*
 * Value type for a single page string; typeAdapter gives Gson the JSON adapter for it.
 */
package com.evlaza.model.base.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SchemeInfo {
    public abstract String page();

    public static TypeAdapter<SchemeInfo> typeAdapter(Gson gson) {
        return new AutoValue_SchemeInfo.GsonTypeAdapter(gson);
    }
}
