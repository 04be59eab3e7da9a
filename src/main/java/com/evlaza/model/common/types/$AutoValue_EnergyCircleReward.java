/*
 * Holds two int amounts and a flag as an immutable value behind the EnergyCircleReward accessors,
 * with equality, hashing and toString all based on those three fields. The accessors carry the
 * JSON key names joy_amount, joy_balance and can_receive through @SerializedName.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_EnergyCircleReward extends EnergyCircleReward {

  private final int joyAmount;

  private final int joyBalance;

  private final boolean canReceive;

  $AutoValue_EnergyCircleReward(
      int joyAmount,
      int joyBalance,
      boolean canReceive) {
    this.joyAmount = joyAmount;
    this.joyBalance = joyBalance;
    this.canReceive = canReceive;
  }

  @SerializedName("joy_amount")
  @Override public int joyAmount() {
    return joyAmount;
  }

  @SerializedName("joy_balance")
  @Override public int joyBalance() {
    return joyBalance;
  }

  @SerializedName("can_receive")
  @Override public boolean canReceive() {
    return canReceive;
  }

  @Override
  public String toString() {
    return "EnergyCircleReward{"
        + "joyAmount=" + joyAmount + ", "
        + "joyBalance=" + joyBalance + ", "
        + "canReceive=" + canReceive
        + "}";
  }

  /**
   * Equality accepts any EnergyCircleReward and reads the other side through its accessors, so a
   * different subclass holding the same three values is equal to this one.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnergyCircleReward) {
      EnergyCircleReward that = (EnergyCircleReward) o;
      return (this.joyAmount == that.joyAmount())
          && (this.joyBalance == that.joyBalance())
          && (this.canReceive == that.canReceive());
    }
    return false;
  }

  /**
   * Each field is folded in by multiplying by 1000003 and then XOR-ing. Because of that order,
   * swapping joyAmount and joyBalance generally changes the hash. The flag adds 1231 or 1237, the
   * same values Boolean.hashCode uses.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.joyAmount;
    h *= 1000003;
    h ^= this.joyBalance;
    h *= 1000003;
    h ^= this.canReceive ? 1231 : 1237;
    return h;
  }

}
