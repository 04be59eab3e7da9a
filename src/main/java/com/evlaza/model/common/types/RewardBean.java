/*
 * Parcelable JSON value for one reward with its type, amount, id and the joy, cash and point
 * balances; TreasureBoxInfo holds a list of these.
 */
package com.evlaza.model.common.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RewardBean implements Parcelable {
    public static TypeAdapter<RewardBean> typeAdapter(Gson gson) {
        return new $AutoValue_RewardBean.GsonTypeAdapter(gson);
    }

    /**
     * Builds a reward in code from only a type and an amount; the id and all three balances are
     * set to zero, so create(t, 5) gives amount 5 and id 0.
     */
    public static RewardBean create(String type, int amount) {
        return new AutoValue_RewardBean(type, amount, 0, 0, 0, 0);
    }

    @SerializedName("reward_type")
    @Nullable
    public abstract String rewardType();

    @SerializedName("reward_amount")
    public abstract int rewardAmount();

    @SerializedName("reward_id")
    public abstract int rewardId();

    @SerializedName("joy_balance")
    public abstract int joyBalance();

    @SerializedName("cash_balance")
    public abstract int cashBalance();

    @SerializedName("user_point_amount")
    public abstract int userPointAmount();
}
