/*
 * Wraps a single int as an immutable value, with equality, hashing and toString based on that int.
 */
package com.evlaza.model.common.types;

abstract class $AutoValue_JoyAmount extends JoyAmount {

  private final int joy_amount;

  $AutoValue_JoyAmount(
      int joy_amount) {
    this.joy_amount = joy_amount;
  }

  @Override
  public int joy_amount() {
    return joy_amount;
  }

  @Override
  public String toString() {
    return "JoyAmount{"
        + "joy_amount=" + joy_amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JoyAmount) {
      JoyAmount that = (JoyAmount) o;
      return (this.joy_amount == that.joy_amount());
    }
    return false;
  }

  /**
   * Example: joy_amount 5 gives h = 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.joy_amount;
    return h;
  }

}
