/*
 * Immutable event with a required type string and an optional Long balance, compared, hashed and
 * printed by both.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

@SuppressWarnings("all")
abstract class $AutoValue_WebEvent extends WebEvent {

  private final String type;

  private final Long balance;

  $AutoValue_WebEvent(
      String type,
      @Nullable Long balance) {
    // type must be non-null, so equals can call type.equals directly.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.balance = balance;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public Long balance() {
    return balance;
  }

  @Override
  public String toString() {
    return "WebEvent{"
        + "type=" + type + ", "
        + "balance=" + balance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WebEvent) {
      WebEvent that = (WebEvent) o;
      // balance is a boxed Long compared with equals, so equal numbers in distinct Long objects
      // match; null matches only null.
      return (this.type.equals(that.type()))
           && (this.balance == null ? that.balance() == null : this.balance.equals(that.balance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    // Long.hashCode folds the high and low 32 bits together with XOR.
    h$ ^= (balance == null) ? 0 : this.balance.hashCode();
    return h$;
  }

}
