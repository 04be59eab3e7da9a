/*
 * Immutable balance value, built through create, through fake, or by the Gson adapter of its
 * AutoValue subclass.
 */
package com.evlaza.model.cash.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BalanceResult {

    public abstract long balance();

    /**
     * Returns a zero balance, which equals create(0) under the value-based equals.
     */
    public static BalanceResult fake() {
        return new AutoValue_BalanceResult(0);
    }

    public static BalanceResult create(long balance) {
        return new AutoValue_BalanceResult(balance);
    }

    public static TypeAdapter<BalanceResult> typeAdapter(Gson gson) {
        return new AutoValue_BalanceResult.GsonTypeAdapter(gson);
    }

}
