/*
 * Abstract value type for a geocoding response in which only status is required; the plus code,
 * results and error message may be absent, and typeAdapter supplies its Gson reader and writer.
 */
package com.evlaza.model.geocoding.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Geolocation {

  @Nullable
  public abstract PlusCode plus_code();

  @Nullable
  public abstract List<GeocodeResults> results();

  public abstract String status();

  @Nullable
  public abstract String error_message();

  public static TypeAdapter<Geolocation> typeAdapter(Gson gson) {
    return new AutoValue_Geolocation.GsonTypeAdapter(gson);
  }
}
