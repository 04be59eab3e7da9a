/*
 * Single-field JSON value holding a win amount as a long, read from win_amount; a missing key
 * yields zero.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class WinAmount {
    public static TypeAdapter<WinAmount> typeAdapter(Gson gson) {
        return new AutoValue_WinAmount.GsonTypeAdapter(gson);
    }

    @SerializedName("win_amount")
    public abstract long winAmount();
}
