/*
 * Parcelable JSON value with cash and joy balances and amounts, all boxed and nullable so a key
 * missing from the response stays null instead of becoming zero; callers must null-check each
 * before unboxing.
 */
package com.evlaza.model.common.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class NewbieRewardInfo implements Parcelable {
    public static TypeAdapter<NewbieRewardInfo> typeAdapter(Gson gson) {
        return new $AutoValue_NewbieRewardInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract Integer cash_balance();

    @Nullable
    public abstract Integer joy_balance();

    @Nullable
    public abstract Integer joy_amount();

    @Nullable
    public abstract Integer cash_amount();
}
