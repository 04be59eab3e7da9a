/*
 * JSON value pairing a period with its list of ScratchCard entries. Neither is @Nullable, so a
 * response missing either key fails when the value is constructed.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class ScratchResult {
    public static TypeAdapter<ScratchResult> typeAdapter(Gson gson) {
        return new AutoValue_ScratchResult.GsonTypeAdapter(gson);
    }

    @SerializedName("period")
    public abstract String period();

    @SerializedName("cards")
    public abstract List<ScratchCard> cards();
}
