/*
 * JSON value with a cash amount and the resulting cash balance, both plain ints read from
 * cash_amount and cash_balance, so missing keys give zero.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RewardResult {
    public static TypeAdapter<RewardResult> typeAdapter(Gson gson) {
        return new AutoValue_RewardResult.GsonTypeAdapter(gson);
    }

    @SerializedName("cash_amount")
    public abstract int cashAmount();

    @SerializedName("cash_balance")
    public abstract int cashBalance();
}
