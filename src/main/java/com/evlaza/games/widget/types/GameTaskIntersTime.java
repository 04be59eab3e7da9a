/*
 * Declares GameTaskIntersTime, a package name paired with an int duration, serialized under the
 * "package_name" and "duration" keys by the adapter from typeAdapter.
 */
package com.evlaza.games.widget.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GameTaskIntersTime {

  public static TypeAdapter<GameTaskIntersTime> typeAdapter(Gson gson) {
    return new AutoValue_GameTaskIntersTime.GsonTypeAdapter(gson);
  }

  @SerializedName("package_name")
  public abstract String packageName();

  @SerializedName("duration")
  public abstract int duration();
}
