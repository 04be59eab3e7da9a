/*
 * Public value type for the invite code response; typeAdapter gives Gson the adapter that builds
 * the concrete subclass.
 */
package com.evlaza.model.invite.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class InviteCodeResult {
  public abstract String invite_code();

  public static TypeAdapter<InviteCodeResult> typeAdapter(Gson gson) {
    return new AutoValue_InviteCodeResult.GsonTypeAdapter(gson);
  }
}
