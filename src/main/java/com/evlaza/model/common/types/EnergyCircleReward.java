/*
 * JSON value reporting whether a reward can be received, its joy amount and the joy balance.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class EnergyCircleReward {
    public static TypeAdapter<EnergyCircleReward> typeAdapter(Gson gson) {
        return new AutoValue_EnergyCircleReward.GsonTypeAdapter(gson);
    }

    /**
     * These are a primitive boolean and ints, so keys absent from the JSON read as false or zero
     * rather than null.
     */
    @SerializedName("can_receive")
    public abstract boolean canReceive();

    @SerializedName("joy_amount")
    public abstract int joyAmount();

    @SerializedName("joy_balance")
    public abstract int joyBalance();
}
