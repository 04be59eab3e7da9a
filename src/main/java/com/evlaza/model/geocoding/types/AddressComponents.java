/*
 * Abstract value type for one address component, with required long and short names and a type
 * list; typeAdapter hands Gson the matching reader and writer.
 */
package com.evlaza.model.geocoding.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class AddressComponents {
  public abstract String long_name();

  public abstract String short_name();

  public abstract List<String> types();

  public static TypeAdapter<AddressComponents> typeAdapter(Gson gson) {
    return new AutoValue_AddressComponents.GsonTypeAdapter(gson);
  }
}
