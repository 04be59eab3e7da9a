/*
 * An immutable value class holding the highest activity id and a list of activity entries. The
 * constructor rejects a null list, which lets equals and hashCode use it without null checks.
 * equals accepts any ActivityBanner and compares it field by field through the accessors.
 */
package com.evlaza.model.common.types;

import java.util.List;

abstract class $$AutoValue_ActivityBanner extends ActivityBanner {

  private final int max_activity_id;

  private final List<DynamicActivityInfo> activities;

  $$AutoValue_ActivityBanner(
      int max_activity_id,
      List<DynamicActivityInfo> activities) {
    this.max_activity_id = max_activity_id;
    if (activities == null) {
      throw new NullPointerException("Null activities");
    }
    this.activities = activities;
  }

  @Override
  public int max_activity_id() {
    return max_activity_id;
  }

  @Override
  public List<DynamicActivityInfo> activities() {
    return activities;
  }

  @Override
  public String toString() {
    return "ActivityBanner{"
         + "max_activity_id=" + max_activity_id + ", "
         + "activities=" + activities
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityBanner) {
      ActivityBanner that = (ActivityBanner) o;
      return (this.max_activity_id == that.max_activity_id())
           && (this.activities.equals(that.activities()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is built by alternately multiplying by 1000003 and XOR-ing in a field, wrapping on
    // overflow. For max_activity_id 5, the first step gives 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.max_activity_id;
    h *= 1000003;
    h ^= this.activities.hashCode();
    return h;
  }

}
