/*
 * JSON value carrying one short link string from the short_link key; it is required, so a missing
 * key makes parsing fail.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ShortLinkInfo {
    public static TypeAdapter<ShortLinkInfo> typeAdapter(Gson gson) {
        return new AutoValue_ShortLinkInfo.GsonTypeAdapter(gson);
    }

    @SerializedName("short_link")
    public abstract String shortLink();
}
