/*
 * Immutable pair of a package name and an int duration, compared, hashed and printed by value;
 * Gson reads and writes the package name under the JSON key "package_name" rather than the
 * accessor name.
 */
package com.evlaza.games.widget.types;

import com.google.gson.annotations.SerializedName;

abstract class GameTaskIntersTimeValue extends GameTaskIntersTime {

  GameTaskIntersTimeValue(String packageName, int duration) {
    // A null package name is rejected here so equals and hashCode can call its methods unguarded.
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
    this.duration = duration;
  }

  private final String packageName;
  private final int duration;

  @Override
  @SerializedName("package_name") public String packageName() {
    return packageName;
  }

  @Override
  @SerializedName("duration") public int duration() {
    return duration;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameTaskIntersTime) {
      GameTaskIntersTime that = (GameTaskIntersTime) o;
      return (this.packageName.equals(that.packageName()))
           && (this.duration == that.duration());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= packageName.hashCode();
    h$ *= 1000003;
    // The int value of duration is XOR-ed in directly after the last multiply.
    h$ ^= duration;
    return h$;
  }

  @Override
  public String toString() {
    return "GameTaskIntersTime{"
         + "packageName=" + packageName + ", "
         + "duration=" + duration
        + "}";
  }

}
