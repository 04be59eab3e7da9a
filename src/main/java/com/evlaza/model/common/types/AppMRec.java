/*
 * AutoValue type of five strings, exposed to Gson through a static typeAdapter factory. Three of
 * its accessors name their JSON keys with @SerializedName.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AppMRec {
    public abstract String name();
    public abstract String desc();
    @SerializedName("button_text")
    public abstract String buttonText();
    @SerializedName("icon_url")
    public abstract String iconUrl();
    @SerializedName("image_url")
    public abstract String imageUrl();

    /**
     * Each call builds a new adapter bound to the given Gson instance.
     */
    public static TypeAdapter<AppMRec> typeAdapter(Gson gson) {
        return new AutoValue_AppMRec.GsonTypeAdapter(gson);
    }
}
