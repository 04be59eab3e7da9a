/*
 * Single-field JSON value holding a joy amount; the key is joy_amount, the method name as written,
 * and a missing key reads as zero.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class JoyAmount {
    public static TypeAdapter<JoyAmount> typeAdapter(Gson gson) {
        return new AutoValue_JoyAmount.GsonTypeAdapter(gson);
    }

    public abstract int joy_amount();
}
