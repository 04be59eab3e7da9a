/*
 * Public value type for the has-used-code response; typeAdapter gives Gson the adapter that builds
 * the concrete subclass.
 */
package com.evlaza.model.invite.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UsedCodeResult {
  public abstract boolean has_used_code();

  public static TypeAdapter<UsedCodeResult> typeAdapter(Gson gson) {
    return new AutoValue_UsedCodeResult.GsonTypeAdapter(gson);
  }
}
