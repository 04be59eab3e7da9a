/*
 * Abstract value type for one geocoding result whose four fields (address components, formatted
 * address, place id and type list) are all optional; typeAdapter returns the Gson reader and
 * writer that build the concrete class.
 */
package com.evlaza.model.geocoding.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GeocodeResults {
  @Nullable
  public abstract List<AddressComponents> address_components();

  @Nullable
  public abstract String formatted_address();

  @Nullable
  public abstract String place_id();

  @Nullable
  public abstract List<String> types();

  public static TypeAdapter<GeocodeResults> typeAdapter(Gson gson) {
    return new AutoValue_GeocodeResults.GsonTypeAdapter(gson);
  }
}
