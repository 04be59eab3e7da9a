/*
 * Stores the four AdRewardInfo values as immutable fields and defines value equality, hashing and
 * toString over them. The three Long amounts may be null, while error_code is a primitive int, so
 * an absent code is 0 rather than null. The subclasses in this package add JSON and Parcel
 * handling on top of this storage.
 */
package com.evlaza.model.ad.types;

import androidx.annotation.Nullable;

abstract class $$AutoValue_AdRewardInfo extends AdRewardInfo {

  private final Long joy_amount;
  private final Long joy_balance;
  private final Long points_amount;
  private final int error_code;

  $$AutoValue_AdRewardInfo(
      @Nullable Long joy_amount,
      @Nullable Long joy_balance,
      @Nullable Long points_amount,
      int error_code) {
    this.joy_amount = joy_amount;
    this.joy_balance = joy_balance;
    this.points_amount = points_amount;
    this.error_code = error_code;
  }

  @Nullable
  @Override
  public Long joy_amount() {
    return joy_amount;
  }

  @Nullable
  @Override
  public Long joy_balance() {
    return joy_balance;
  }

  @Nullable
  @Override
  public Long points_amount() {
    return points_amount;
  }

  @Override
  public int error_code() {
    return error_code;
  }

  @Override
  public String toString() {
    return "AdRewardInfo{"
        + "joy_amount=" + joy_amount + ", "
        + "joy_balance=" + joy_balance + ", "
        + "points_amount=" + points_amount + ", "
        + "error_code=" + error_code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdRewardInfo) {
      AdRewardInfo that = (AdRewardInfo) o;
      // Null-safe comparison per amount: a null field matches only a null field, so create(null,
      // 5L, 5L, 0) equals another create(null, 5L, 5L, 0) but not create(0L, 5L, 5L, 0).
      return ((this.joy_amount == null) ? (that.joy_amount() == null) : this.joy_amount.equals(that.joy_amount()))
          && ((this.joy_balance == null) ? (that.joy_balance() == null) : this.joy_balance.equals(that.joy_balance()))
          && ((this.points_amount == null) ? (that.points_amount() == null) : this.points_amount.equals(that.points_amount()))
          && (this.error_code == that.error_code());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null amount contributes 0, the same as 0L, which is allowed because equals still tells the
    // two apart.
    h ^= (joy_amount == null) ? 0 : this.joy_amount.hashCode();
    h *= 1000003;
    h ^= (joy_balance == null) ? 0 : this.joy_balance.hashCode();
    h *= 1000003;
    h ^= (points_amount == null) ? 0 : this.points_amount.hashCode();
    h *= 1000003;
    h ^= error_code;
    return h;
  }

}
