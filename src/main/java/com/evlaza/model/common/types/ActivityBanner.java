/*
 * AutoValue type for a banner holding a max activity id and a list of DynamicActivityInfo. It is
 * parcelable on Android and is read and written through a Gson adapter.
 */
package com.evlaza.model.common.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ActivityBanner implements Parcelable {
  public abstract int max_activity_id();

  public abstract List<DynamicActivityInfo> activities();

  public static TypeAdapter<ActivityBanner> typeAdapter(Gson gson) {
    return new $AutoValue_ActivityBanner.GsonTypeAdapter(gson);
  }

  /**
   * Returns an instance with max_activity_id -1 and an immutable empty list, so there are no
   * activities to iterate.
   */
  public static ActivityBanner fake() {
    return new AutoValue_ActivityBanner(-1, Collections.emptyList());
  }
}
