/*
 * Immutable value describing one spin's outcome: an int result, the updated spin flags and counts,
 * and the list of symbols shown. The constructor rejects a null symbol list. equals, hashCode and
 * toString cover all six fields.
 */
package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SlotResult extends SlotResult {

  private final int resultValue;
  private final boolean canSpinNormal;
  private final boolean canSpinJackpot;
  private final int userUsedCount;
  private final int userLeftCount;
  private final List<Slot> symbols;

  $AutoValue_SlotResult(
      int resultValue,
      boolean canSpinNormal,
      boolean canSpinJackpot,
      int userUsedCount,
      int userLeftCount,
      List<Slot> symbols) {
    this.resultValue = resultValue;
    this.canSpinNormal = canSpinNormal;
    this.canSpinJackpot = canSpinJackpot;
    this.userUsedCount = userUsedCount;
    this.userLeftCount = userLeftCount;
    // symbols is the only reference field, so it alone is checked, and an empty list is accepted.
    // The list is stored as passed, so later changes made through another reference show up here
    // and alter hashCode.
    if (symbols == null) {
      throw new NullPointerException("Null symbols");
    }
    this.symbols = symbols;
  }

  @SerializedName("result_value")
  @Override
  public int resultValue() {
    return resultValue;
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

  @SerializedName("symbols")
  @Override
  public List<Slot> symbols() {
    return symbols;
  }

  @Override
  public String toString() {
    return "SlotResult{"
        + "resultValue=" + resultValue + ", "
        + "canSpinNormal=" + canSpinNormal + ", "
        + "canSpinJackpot=" + canSpinJackpot + ", "
        + "userUsedCount=" + userUsedCount + ", "
        + "userLeftCount=" + userLeftCount + ", "
        + "symbols=" + symbols
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SlotResult) {
      SlotResult that = (SlotResult) o;
      // Symbol lists compare with List.equals, which is element-wise and order-sensitive. The same
      // symbols in a different order therefore make two results unequal.
      return (this.resultValue == that.resultValue())
          && (this.canSpinNormal == that.canSpinNormal())
          && (this.canSpinJackpot == that.canSpinJackpot())
          && (this.userUsedCount == that.userUsedCount())
          && (this.userLeftCount == that.userLeftCount())
          && (this.symbols.equals(that.symbols()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= resultValue;
    h$ *= 1000003;
    h$ ^= canSpinNormal ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= canSpinJackpot ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= userUsedCount;
    h$ *= 1000003;
    h$ ^= userLeftCount;
    h$ *= 1000003;
    // The list's own hashCode is mixed in last, so the order of symbols affects the hash just as
    // it affects equals.
    h$ ^= symbols.hashCode();
    return h$;
  }
}
