/*
 * Immutable wrapper around a single hash string. It has no create method, so the Gson adapter from
 * typeAdapter is the way this file offers to obtain one.
 */
package com.evlaza.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class HashResult {

    public abstract String hash();


    public static TypeAdapter<HashResult> typeAdapter(Gson gson) {
        return new AutoValue_HashResult.GsonTypeAdapter(gson);
    }
}
