/*
 * JSON value for one scratch card: its ids and owner uid, period, position and status, a scratch
 * reward type and amount, a result reward type and amount, plus creation and update timestamps.
 * ScratchResult returns a list of these for a period.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class ScratchCard {
    public static TypeAdapter<ScratchCard> typeAdapter(Gson gson) {
        return new AutoValue_ScratchCard.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("scratch_id")
    public abstract int scratchId();

    @SerializedName("uid")
    public abstract long uid();

    @Nullable
    @SerializedName("period")
    public abstract String period();

    @SerializedName("position")
    public abstract int position();

    @SerializedName("status")
    public abstract int status();

    @SerializedName("scratch_reward_type")
    @Nullable
    public abstract String scratchRewardType();

    @SerializedName("scratch_reward_amount")
    public abstract int scratchRewardAmount();

    @SerializedName("result_reward_type")
    @Nullable
    public abstract String resultRewardType();

    @SerializedName("result_reward_amount")
    public abstract int resultRewardAmount();

    /**
     * Read through the ZonedDateTime adapter of the Gson given to typeAdapter, so that Gson must
     * be able to parse this type.
     */
    @SerializedName("created_at")
    @Nullable
    public abstract ZonedDateTime createdAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract ZonedDateTime updatedAt();
}
