/*
 * Abstract Gson-mapped value with an optional channel and an int status; typeAdapter() returns a
 * new adapter bound to the given Gson instance.
 */
package com.evlaza.games.widget.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ToggleBanner {

  public static TypeAdapter<ToggleBanner> typeAdapter(Gson gson) {
    return new AutoValue_ToggleBanner.GsonTypeAdapter(gson);
  }

  @Nullable @SerializedName("channel") public abstract String channel();

  @SerializedName("status") public abstract int status();
}
