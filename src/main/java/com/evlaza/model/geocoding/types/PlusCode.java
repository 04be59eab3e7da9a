/*
 * Abstract value type holding a required pair of compound and global codes, with typeAdapter
 * supplying its Gson converter.
 */
package com.evlaza.model.geocoding.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PlusCode {
  public abstract String compound_code();

  public abstract String global_code();

  public static TypeAdapter<PlusCode> typeAdapter(Gson gson) {
    return new AutoValue_PlusCode.GsonTypeAdapter(gson);
  }
}
