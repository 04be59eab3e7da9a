/*
 * Holds the outcome of one spin: a result value, the drawn symbols, and the same four spin-state
 * fields that LuckySlotInfo.patchSlotInfo copies over.
 */
package com.evlaza.model.slot.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue public abstract class SlotResult {

    public static TypeAdapter<SlotResult> typeAdapter(Gson gson) {
        return new AutoValue_SlotResult.GsonTypeAdapter(gson);
    }

    @SerializedName("result_value")
    public abstract int resultValue();
    
    @SerializedName("can_spin_normal")
    public abstract boolean canSpinNormal();

    @SerializedName("can_spin_jackpot")
    public abstract boolean canSpinJackpot();

    @SerializedName("user_used_count")
    public abstract int userUsedCount();

    @SerializedName("user_left_count")
    public abstract int userLeftCount();

    /**
     * May be null when the JSON lacks symbols or sets it to null, because the adapter leaves the
     * list unset in that case.
     */
    @SerializedName("symbols")
    public abstract List<Slot> symbols();
}
