/*
 * JSON value with an optional joy amount and a joy balance.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class JoyReward {
    public static TypeAdapter<JoyReward> typeAdapter(Gson gson) {
        return new AutoValue_JoyReward.GsonTypeAdapter(gson);
    }

    /**
     * Boxed, so an absent amount is null and needs a check before unboxing.
     */
    @Nullable
    public abstract Integer joy_amount();

    public abstract long joy_balance();
}
