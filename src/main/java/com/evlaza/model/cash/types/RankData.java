/*
 * Immutable ranking entry made of a uid, a score and a required User, converted from JSON by the
 * Gson adapter of its AutoValue subclass.
 */
package com.evlaza.model.cash.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.evlaza.model.db.user.User;

@AutoValue
public abstract class RankData {
    public abstract long uid();

    public abstract long score();

    public abstract User user();

    public static TypeAdapter<RankData> typeAdapter(Gson gson) {
        return new AutoValue_RankData.GsonTypeAdapter(gson);
    }
}
