/*
 * Immutable event with a type string and an optional balance, read from JSON through its Gson
 * adapter. The four predicates classify an event by comparing type() with fixed strings.
 */
package com.evlaza.model.base.types;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class WebEvent {
    @Nullable
    public abstract Long balance();
    public abstract String type();

    public static TypeAdapter<WebEvent> typeAdapter(Gson gson) {
        return new AutoValue_WebEvent.GsonTypeAdapter(gson);
    }

    /**
     * The four type values are distinct, so at most one predicate is true for a given event, and
     * any other type makes all four false.
     */
    private static final String TOP_UP_SUCCESS = "top_up_success";
    private static final String WITHDRAWAL_SUCCESS = "withdrawal_success";
    private static final String CASH_BALANCE_CHANGE = "cash_balance_change";
    private static final String JOY_BALANCE_CHANGE = "joy_balance_change";

    public boolean isTopUpSuccess() {
        // TextUtils.equals compares by content and treats null as unequal to any non-null string,
        // so a null type yields false instead of throwing.
        return TextUtils.equals(TOP_UP_SUCCESS, type());
    }

    public boolean isWithdrawalSuccess() {
        return TextUtils.equals(WITHDRAWAL_SUCCESS, type());
    }


    public boolean isCashBalanceChange() {
        return TextUtils.equals(CASH_BALANCE_CHANGE, type());
    }

    public boolean isJoyBalanceChange() {
        return TextUtils.equals(JOY_BALANCE_CHANGE, type());
    }
}
