/*
 * Immutable value made of a long joy_amount, a required BalanceResult cash_balance and an int
 * privilege_card, compared and hashed by value. Only cash_balance could be null, and the
 * constructor rejects it, so the later methods dereference it freely.
 */
package com.evlaza.model.user_info.types;

import com.evlaza.model.cash.types.BalanceResult;

abstract class $AutoValue_UserProperty extends UserProperty {

  private final long joy_amount;

  private final BalanceResult cash_balance;

  private final int privilege_card;

  $AutoValue_UserProperty(
      long joy_amount,
      BalanceResult cash_balance,
      int privilege_card) {
    this.joy_amount = joy_amount;
    // Checked before assignment so a null balance aborts construction with a message naming the
    // field.
    if (cash_balance == null) {
      throw new NullPointerException("Null cash_balance");
    }
    this.cash_balance = cash_balance;
    this.privilege_card = privilege_card;
  }

  @Override
  public long joy_amount() {
    return joy_amount;
  }

  @Override
  public BalanceResult cash_balance() {
    return cash_balance;
  }

  @Override
  public int privilege_card() {
    return privilege_card;
  }

  @Override
  public String toString() {
    return "UserProperty{"
         + "joy_amount=" + joy_amount + ", "
         + "cash_balance=" + cash_balance + ", "
         + "privilege_card=" + privilege_card
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserProperty) {
      UserProperty that = (UserProperty) o;
      // Primitives compare with ==, while cash_balance relies on BalanceResult's own equals, so
      // two properties match only if that class treats the balances as equal.
      return (this.joy_amount == that.joy_amount())
           && (this.cash_balance.equals(that.cash_balance()))
           && (this.privilege_card == that.privilege_card());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long is folded to 32 bits by XORing its halves; privilege_card is already an int and is
    // XORed in directly.
    h$ ^= (int) ((joy_amount >>> 32) ^ joy_amount);
    h$ *= 1000003;
    h$ ^= cash_balance.hashCode();
    h$ *= 1000003;
    h$ ^= privilege_card;
    return h$;
  }

}
