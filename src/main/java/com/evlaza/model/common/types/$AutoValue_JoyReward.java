/*
 * Holds a nullable Integer amount and a long balance as an immutable value compared field by
 * field.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

abstract class $AutoValue_JoyReward extends JoyReward {

  private final Integer joy_amount;

  private final long joy_balance;

  $AutoValue_JoyReward(
      @Nullable Integer joy_amount,
      long joy_balance) {
    this.joy_amount = joy_amount;
    this.joy_balance = joy_balance;
  }

  @Nullable
  @Override
  public Integer joy_amount() {
    return joy_amount;
  }

  @Override
  public long joy_balance() {
    return joy_balance;
  }

  @Override
  public String toString() {
    return "JoyReward{"
        + "joy_amount=" + joy_amount + ", "
        + "joy_balance=" + joy_balance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JoyReward) {
      JoyReward that = (JoyReward) o;
      // The boxed amount is compared with equals rather than ==, so equal values held in different
      // Integer objects still match, while null matches only null.
      return ((this.joy_amount == null) ? (that.joy_amount() == null) : this.joy_amount.equals(that.joy_amount()))
          && (this.joy_balance == that.joy_balance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (joy_amount == null) ? 0 : this.joy_amount.hashCode();
    h *= 1000003;
    // The long folds its high 32 bits into its low bits, as Long.hashCode does. The compound ^=
    // then narrows the result to int, which keeps the low 32 bits.
    h ^= (joy_balance >>> 32) ^ joy_balance;
    return h;
  }

}
