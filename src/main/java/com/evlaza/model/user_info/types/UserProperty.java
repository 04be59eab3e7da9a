/*
 * UserProperty holds the joy amount, cash balance and privilege card count as an immutable value.
 * Each patch method returns a new copy with one field replaced and leaves the receiver untouched.
 */
package com.evlaza.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.evlaza.model.cash.types.BalanceResult;

@AutoValue
public abstract class UserProperty {

    public abstract long joy_amount();

    public abstract BalanceResult cash_balance();

    public abstract int privilege_card();

    /**
     * Callers must keep the returned object: calling p.patchCash(r) on its own leaves p unchanged.
     */
    public UserProperty patchCash(BalanceResult result) {
        return new AutoValue_UserProperty(joy_amount(), result, privilege_card());
    }

    public UserProperty patchJoy(long amount) {
        return new AutoValue_UserProperty(amount, cash_balance(), privilege_card());
    }

    public UserProperty patchPrivilegeCard(int num) {
        return new AutoValue_UserProperty(joy_amount(), cash_balance(), num);
    }

    public static TypeAdapter<UserProperty> typeAdapter(Gson gson) {
        return new AutoValue_UserProperty.GsonTypeAdapter(gson);
    }

    /**
     * Sets joy and cards to zero and takes the balance from BalanceResult.fake().
     */
    public static UserProperty fake() {
        return new AutoValue_UserProperty(0, BalanceResult.fake(), 0);
    }
}
