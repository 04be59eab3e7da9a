/*
 * Immutable ad channel record with a required channel and two reward amounts that may be null;
 * typeAdapter hands Gson the reader and writer for it.
 */
package com.evlaza.games.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AdChannelInfo {
    public abstract String channel();

    @Nullable
    public abstract Integer joy_reward_amount();

    @Nullable
    public abstract Integer cash_reward_amount();

    public static TypeAdapter<AdChannelInfo> typeAdapter(Gson gson) {
        return new AutoValue_AdChannelInfo.GsonTypeAdapter(gson);
    }
}
