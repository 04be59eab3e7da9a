/*
 * Immutable value returned after the remaining play count changes: the two spin flags, the used
 * and left counts, and the seconds until a refresh. All five fields are primitives, so
 * construction performs no checks and equals compares them directly.
 */
package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SlotLeftResult extends SlotLeftResult {

  private final boolean canSpinNormal;
  private final boolean canSpinJackpot;
  private final int userUsedCount;
  private final int userLeftCount;
  private final int secondsToRefresh;

  $AutoValue_SlotLeftResult(
      boolean canSpinNormal,
      boolean canSpinJackpot,
      int userUsedCount,
      int userLeftCount,
      int secondsToRefresh) {
    this.canSpinNormal = canSpinNormal;
    this.canSpinJackpot = canSpinJackpot;
    this.userUsedCount = userUsedCount;
    this.userLeftCount = userLeftCount;
    this.secondsToRefresh = secondsToRefresh;
  }

  @SerializedName("can_spin_normal")
  @Override
  public boolean canSpinNormal() {
    return canSpinNormal;
  }

  @SerializedName("can_spin_jackpot")
  @Override
  public boolean canSpinJackpot() {
    return canSpinJackpot;
  }

  @SerializedName("user_used_count")
  @Override
  public int userUsedCount() {
    return userUsedCount;
  }

  @SerializedName("user_left_count")
  @Override
  public int userLeftCount() {
    return userLeftCount;
  }

  @SerializedName("seconds_to_refresh")
  @Override
  public int secondsToRefresh() {
    return secondsToRefresh;
  }

  @Override
  public String toString() {
    return "SlotLeftResult{"
        + "canSpinNormal=" + canSpinNormal + ", "
        + "canSpinJackpot=" + canSpinJackpot + ", "
        + "userUsedCount=" + userUsedCount + ", "
        + "userLeftCount=" + userLeftCount + ", "
        + "secondsToRefresh=" + secondsToRefresh
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SlotLeftResult and reads its values through accessors. An instance can therefore
    // compare equal to a different subclass that holds the same five values.
    if (o instanceof SlotLeftResult) {
      SlotLeftResult that = (SlotLeftResult) o;
      return (this.canSpinNormal == that.canSpinNormal())
          && (this.canSpinJackpot == that.canSpinJackpot())
          && (this.userUsedCount == that.userUsedCount())
          && (this.userLeftCount == that.userLeftCount())
          && (this.secondsToRefresh == that.secondsToRefresh());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by the prime 1000003 and XORs in the next field, with int overflow
    // wrapping. Booleans use 1231 for true and 1237 for false, as Boolean.hashCode does. For
    // example, canSpinNormal true gives 1000003 ^ 1231 = 1001100 after the first field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= canSpinNormal ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= canSpinJackpot ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= userUsedCount;
    h$ *= 1000003;
    h$ ^= userLeftCount;
    h$ *= 1000003;
    h$ ^= secondsToRefresh;
    return h$;
  }
}
