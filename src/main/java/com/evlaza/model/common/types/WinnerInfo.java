/*
 * An immutable winner record read from JSON: the win amount as a long plus username, avatar
 * address and email, each bound to its JSON key by SerializedName.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class WinnerInfo {
    /**
     * Gives Gson the AutoValue subclass's adapter, so deserialising creates that concrete subclass
     * rather than this abstract type.
     */
    public static TypeAdapter<WinnerInfo> typeAdapter(Gson gson) {
        return new AutoValue_WinnerInfo.GsonTypeAdapter(gson);
    }

    @SerializedName("win_amount")
    public abstract long winAmount();

    @SerializedName("username")
    public abstract String username();

    @SerializedName("avatar_url")
    public abstract String avatarUrl();

    @SerializedName("email")
    public abstract String email();
}
