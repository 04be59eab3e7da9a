/*
 * Declares LuckyBagPositioned, holding two float percentages and an int status. Its Gson adapter,
 * built per Gson instance by typeAdapter, writes them as JSON numbers.
 */
package com.evlaza.games.widget.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LuckyBagPositioned {

    public static TypeAdapter<LuckyBagPositioned> typeAdapter(Gson gson) {
        return new AutoValue_LuckyBagPositioned.GsonTypeAdapter(gson);
    }

    @SerializedName("rowPercent")
    public abstract float rowPercent();

    @SerializedName("columnPercent")
    public abstract float columnPercent();

    @SerializedName("status")
    public abstract int status();
}
