/*
 * Wraps a single int, exposed as leftTime with the JSON key left_time, as an immutable value with
 * equality and hashing on that int.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LeftTimeResult extends LeftTimeResult {

  private final int leftTime;

  $AutoValue_LeftTimeResult(
      int leftTime) {
    this.leftTime = leftTime;
  }

  @SerializedName("left_time")
  @Override public int leftTime() {
    return leftTime;
  }

  @Override
  public String toString() {
    return "LeftTimeResult{"
        + "leftTime=" + leftTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LeftTimeResult) {
      LeftTimeResult that = (LeftTimeResult) o;
      return (this.leftTime == that.leftTime());
    }
    return false;
  }

  /**
   * Example: leftTime 60 gives 1000003 ^ 60 = 1000063.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.leftTime;
    return h;
  }

}
