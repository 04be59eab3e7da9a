/*
 * Holds an event name and an optional params string as an immutable pair, with value equality and
 * hashing. The name is required and params may be null.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LogEvent extends LogEvent {

  private final String name;

  private final String params;

  $AutoValue_LogEvent(
      String name,
      @Nullable String params) {
    // Rejecting a null name here is what lets equals call this.name.equals and hashCode call
    // this.name.hashCode without guards.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.params = params;
  }

  @SerializedName("name")
  @Override public String name() {
    return name;
  }

  @Nullable
  @SerializedName("params")
  @Override public String params() {
    return params;
  }

  @Override
  public String toString() {
    return "LogEvent{"
        + "name=" + name + ", "
        + "params=" + params
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogEvent) {
      LogEvent that = (LogEvent) o;
      // The name is compared directly. params is compared null-safely, so two events with the same
      // name and no params are equal.
      return (this.name.equals(that.name()))
          && ((this.params == null) ? (that.params() == null) : this.params.equals(that.params()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // Null params contribute 0, so an event with params null and one whose params string hashes to
    // 0 share a hash but remain unequal.
    h ^= (params == null) ? 0 : this.params.hashCode();
    return h;
  }

}
