/*
 * A reel symbol with an id, a float multiplier, an integer weight and an optional icon URL. Its
 * JSON mapping goes through the adapter returned by typeAdapter.
 */
package com.evlaza.model.slot.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue public abstract class Slot {

  public static TypeAdapter<Slot> typeAdapter(Gson gson) {
    return new AutoValue_Slot.GsonTypeAdapter(gson);
  }

  @SerializedName("id")
  public abstract int id();

  @SerializedName("multiple")
  public abstract float multiple();

  @SerializedName("weight")
  public abstract int weight();

  /**
   * Null whenever icon_url is absent or null in the JSON, since the adapter leaves the default in
   * place.
   */
  @SerializedName("icon_url")
  @Nullable
  public abstract String iconUrl();
}
