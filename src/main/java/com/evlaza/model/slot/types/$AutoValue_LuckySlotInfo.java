/*
 * Immutable value holding the full lucky-slot state: base value, jackpot progress target, usage
 * limits and counts, min/max reward pairs for both machines, spin flags, and the symbol lists for
 * the normal and jackpot machines. The constructor stores all 14 values and refuses null lists.
 * Accessors return the fields unchanged, and equals, hashCode and toString each walk every field
 * in the same order. The JSON key names on the accessors match the literal keys that the Gson
 * adapter reads and writes.
 */
package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_LuckySlotInfo extends LuckySlotInfo {

  private final int basicValue;
  private final int jackpotTargetProgress;
  private final int userUsedCountMax;
  private final int userLeftCountMax;
  private final int broadcastJoyNormalRewardMin;
  private final int broadcastJoyNormalRewardMax;
  private final int broadcastJoyJackpotRewardMin;
  private final int broadcastJoyJackpotRewardMax;
  private final boolean canSpinNormal;
  private final boolean canSpinJackpot;
  private final int userUsedCount;
  private final int userLeftCount;
  /**
   * Both lists are kept by reference, not copied. A caller that mutates one after construction
   * therefore changes this object's equality and hash.
   */
  private final List<Slot> slotNormal;
  private final List<Slot> slotJackpot;

  $AutoValue_LuckySlotInfo(
      int basicValue,
      int jackpotTargetProgress,
      int userUsedCountMax,
      int userLeftCountMax,
      int broadcastJoyNormalRewardMin,
      int broadcastJoyNormalRewardMax,
      int broadcastJoyJackpotRewardMin,
      int broadcastJoyJackpotRewardMax,
      boolean canSpinNormal,
      boolean canSpinJackpot,
      int userUsedCount,
      int userLeftCount,
      List<Slot> slotNormal,
      List<Slot> slotJackpot) {
    this.basicValue = basicValue;
    this.jackpotTargetProgress = jackpotTargetProgress;
    this.userUsedCountMax = userUsedCountMax;
    this.userLeftCountMax = userLeftCountMax;
    this.broadcastJoyNormalRewardMin = broadcastJoyNormalRewardMin;
    this.broadcastJoyNormalRewardMax = broadcastJoyNormalRewardMax;
    this.broadcastJoyJackpotRewardMin = broadcastJoyJackpotRewardMin;
    this.broadcastJoyJackpotRewardMax = broadcastJoyJackpotRewardMax;
    this.canSpinNormal = canSpinNormal;
    this.canSpinJackpot = canSpinJackpot;
    this.userUsedCount = userUsedCount;
    this.userLeftCount = userLeftCount;
    // The lists are the only fields that can be null, so they are the only ones checked. This
    // check also rejects JSON that lacks slot_normal or slot_jackpot, because the adapter passes
    // null for a missing key.
    if (slotNormal == null) {
      throw new NullPointerException("Null slotNormal");
    }
    this.slotNormal = slotNormal;
    if (slotJackpot == null) {
      throw new NullPointerException("Null slotJackpot");
    }
    this.slotJackpot = slotJackpot;
  }

  /**
   * These key names repeat the string literals in the type adapter's read and write. If only one
   * side is renamed, reading leaves that field at its default.
   */
  @SerializedName("basic_value")
  @Override
  public int basicValue() {
    return basicValue;
  }

  @SerializedName("jackpot_target_progress")
  @Override
  public int jackpotTargetProgress() {
    return jackpotTargetProgress;
  }

  @SerializedName("user_used_count_max")
  @Override
  public int userUsedCountMax() {
    return userUsedCountMax;
  }

  @SerializedName("user_left_count_max")
  @Override
  public int userLeftCountMax() {
    return userLeftCountMax;
  }

  @SerializedName("broadcast_joy_normal_reward_min")
  @Override
  public int broadcastJoyNormalRewardMin() {
    return broadcastJoyNormalRewardMin;
  }

  @SerializedName("broadcast_joy_normal_reward_max")
  @Override
  public int broadcastJoyNormalRewardMax() {
    return broadcastJoyNormalRewardMax;
  }

  @SerializedName("broadcast_joy_jackpot_reward_min")
  @Override
  public int broadcastJoyJackpotRewardMin() {
    return broadcastJoyJackpotRewardMin;
  }

  @SerializedName("broadcast_joy_jackpot_reward_max")
  @Override
  public int broadcastJoyJackpotRewardMax() {
    return broadcastJoyJackpotRewardMax;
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

  @SerializedName("slot_normal")
  @Override
  public List<Slot> slotNormal() {
    return slotNormal;
  }

  @SerializedName("slot_jackpot")
  @Override
  public List<Slot> slotJackpot() {
    return slotJackpot;
  }

  /**
   * Prints every field, including both full lists, whose elements are printed through their own
   * toString.
   */
  @Override
  public String toString() {
    return "LuckySlotInfo{"
        + "basicValue=" + basicValue + ", "
        + "jackpotTargetProgress=" + jackpotTargetProgress + ", "
        + "userUsedCountMax=" + userUsedCountMax + ", "
        + "userLeftCountMax=" + userLeftCountMax + ", "
        + "broadcastJoyNormalRewardMin=" + broadcastJoyNormalRewardMin + ", "
        + "broadcastJoyNormalRewardMax=" + broadcastJoyNormalRewardMax + ", "
        + "broadcastJoyJackpotRewardMin=" + broadcastJoyJackpotRewardMin + ", "
        + "broadcastJoyJackpotRewardMax=" + broadcastJoyJackpotRewardMax + ", "
        + "canSpinNormal=" + canSpinNormal + ", "
        + "canSpinJackpot=" + canSpinJackpot + ", "
        + "userUsedCount=" + userUsedCount + ", "
        + "userLeftCount=" + userLeftCount + ", "
        + "slotNormal=" + slotNormal + ", "
        + "slotJackpot=" + slotJackpot
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract LuckySlotInfo and reads the other object through its
    // accessors, so any implementation with equal values matches. The int and boolean comparisons
    // come before the list comparisons, and the chain stops at the first mismatch.
    if (o instanceof LuckySlotInfo) {
      LuckySlotInfo that = (LuckySlotInfo) o;
      return (this.basicValue == that.basicValue())
          && (this.jackpotTargetProgress == that.jackpotTargetProgress())
          && (this.userUsedCountMax == that.userUsedCountMax())
          && (this.userLeftCountMax == that.userLeftCountMax())
          && (this.broadcastJoyNormalRewardMin == that.broadcastJoyNormalRewardMin())
          && (this.broadcastJoyNormalRewardMax == that.broadcastJoyNormalRewardMax())
          && (this.broadcastJoyJackpotRewardMin == that.broadcastJoyJackpotRewardMin())
          && (this.broadcastJoyJackpotRewardMax == that.broadcastJoyJackpotRewardMax())
          && (this.canSpinNormal == that.canSpinNormal())
          && (this.canSpinJackpot == that.canSpinJackpot())
          && (this.userUsedCount == that.userUsedCount())
          && (this.userLeftCount == that.userLeftCount())
          && (this.slotNormal.equals(that.slotNormal()))
          && (this.slotJackpot.equals(that.slotJackpot()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each field, multiplies by the prime 1000003 and XORs in that field's
    // hash, letting int overflow wrap. For example, basicValue 5 gives 1000003 ^ 5 = 1000006 after
    // the first field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= basicValue;
    h$ *= 1000003;
    h$ ^= jackpotTargetProgress;
    h$ *= 1000003;
    h$ ^= userUsedCountMax;
    h$ *= 1000003;
    h$ ^= userLeftCountMax;
    h$ *= 1000003;
    h$ ^= broadcastJoyNormalRewardMin;
    h$ *= 1000003;
    h$ ^= broadcastJoyNormalRewardMax;
    h$ *= 1000003;
    h$ ^= broadcastJoyJackpotRewardMin;
    h$ *= 1000003;
    h$ ^= broadcastJoyJackpotRewardMax;
    h$ *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    h$ ^= canSpinNormal ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= canSpinJackpot ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= userUsedCount;
    h$ *= 1000003;
    h$ ^= userLeftCount;
    h$ *= 1000003;
    // List hashes come from List.hashCode, so they depend on element order and on each Slot's
    // hashCode, which matches the List.equals check in equals.
    h$ ^= slotNormal.hashCode();
    h$ *= 1000003;
    h$ ^= slotJackpot.hashCode();
    return h$;
  }
}
