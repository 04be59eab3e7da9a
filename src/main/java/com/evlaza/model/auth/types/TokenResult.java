/*
 * Value type holding a token. It declares no factory, so instances here come from the Gson adapter
 * returned by typeAdapter.
 */
package com.evlaza.model.auth.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TokenResult {

    public abstract String token();

    public static TypeAdapter<TokenResult> typeAdapter(Gson gson) {
        return new AutoValue_TokenResult.GsonTypeAdapter(gson);
    }
}
