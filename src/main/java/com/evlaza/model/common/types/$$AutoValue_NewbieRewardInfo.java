/*
 * An immutable value class of four nullable Integer amounts and balances, none of them checked in
 * the constructor. equals compares each one null-safely with Integer.equals, so null matches only
 * null, and hashCode folds each value in with multiply-then-XOR, using 0 for null.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

abstract class $$AutoValue_NewbieRewardInfo extends NewbieRewardInfo {

  private final Integer joy_amount;

  private final Integer joy_balance;

  private final Integer cash_amount;

  private final Integer cash_balance;

  $$AutoValue_NewbieRewardInfo(
      @Nullable Integer joy_amount,
      @Nullable Integer joy_balance,
      @Nullable Integer cash_amount,
      @Nullable Integer cash_balance) {
    // Boxed Integers keep "absent" (null) apart from an explicit 0, and every accessor returns the
    // stored object as is.
    this.joy_amount = joy_amount;
    this.joy_balance = joy_balance;
    this.cash_amount = cash_amount;
    this.cash_balance = cash_balance;
  }

  @Nullable
  @Override
  public Integer joy_amount() {
    return joy_amount;
  }

  @Nullable
  @Override
  public Integer joy_balance() {
    return joy_balance;
  }

  @Nullable
  @Override
  public Integer cash_amount() {
    return cash_amount;
  }

  @Nullable
  @Override
  public Integer cash_balance() {
    return cash_balance;
  }

  @Override
  public String toString() {
    return "NewbieRewardInfo{"
         + "joy_amount=" + joy_amount + ", "
         + "joy_balance=" + joy_balance + ", "
         + "cash_amount=" + cash_amount + ", "
         + "cash_balance=" + cash_balance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewbieRewardInfo) {
      NewbieRewardInfo that = (NewbieRewardInfo) o;
      // The comparison goes by value through Integer.equals, not by reference, so two separately
      // boxed Integers holding the same number are equal.
      return ((this.joy_amount == null) ? (that.joy_amount() == null) : this.joy_amount.equals(that.joy_amount()))
           && ((this.joy_balance == null) ? (that.joy_balance() == null) : this.joy_balance.equals(that.joy_balance()))
           && ((this.cash_amount == null) ? (that.cash_amount() == null) : this.cash_amount.equals(that.cash_amount()))
           && ((this.cash_balance == null) ? (that.cash_balance() == null) : this.cash_balance.equals(that.cash_balance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null amount and an Integer 0 both contribute 0 here, so the two objects hash the same even
    // though equals says they differ. That is allowed, since only equal objects must share a hash.
    h ^= (joy_amount == null) ? 0 : this.joy_amount.hashCode();
    h *= 1000003;
    h ^= (joy_balance == null) ? 0 : this.joy_balance.hashCode();
    h *= 1000003;
    h ^= (cash_amount == null) ? 0 : this.cash_amount.hashCode();
    h *= 1000003;
    h ^= (cash_balance == null) ? 0 : this.cash_balance.hashCode();
    return h;
  }

}
