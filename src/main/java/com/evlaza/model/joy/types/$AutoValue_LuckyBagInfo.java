/*
 * Immutable lucky bag result holding an id, a reward type and amount, and the joy and cash
 * balances. rewardType must be non-null. Equals, hashCode and toString all cover the five fields,
 * and the SerializedName annotations on the accessors carry the snake_case JSON names.
 */
package com.evlaza.model.joy.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LuckyBagInfo extends LuckyBagInfo {

  private final int id;

  private final String rewardType;

  private final int rewardAmount;

  private final long joyBalance;

  private final long cashBalance;

  $AutoValue_LuckyBagInfo(
      int id,
      String rewardType,
      int rewardAmount,
      long joyBalance,
      long cashBalance) {
    this.id = id;
    // rewardType is the only object field, and checking it here lets equals and hashCode call its
    // methods directly.
    if (rewardType == null) {
      throw new NullPointerException("Null rewardType");
    }
    this.rewardType = rewardType;
    this.rewardAmount = rewardAmount;
    this.joyBalance = joyBalance;
    this.cashBalance = cashBalance;
  }

  @Override
  public int id() {
    return id;
  }

  @SerializedName(value = "reward_type")
  @Override
  public String rewardType() {
    return rewardType;
  }

  @SerializedName(value = "reward_amount")
  @Override
  public int rewardAmount() {
    return rewardAmount;
  }

  @SerializedName(value = "joy_balance")
  @Override
  public long joyBalance() {
    return joyBalance;
  }

  @SerializedName(value = "cash_balance")
  @Override
  public long cashBalance() {
    return cashBalance;
  }

  @Override
  public String toString() {
    return "LuckyBagInfo{"
         + "id=" + id + ", "
         + "rewardType=" + rewardType + ", "
         + "rewardAmount=" + rewardAmount + ", "
         + "joyBalance=" + joyBalance + ", "
         + "cashBalance=" + cashBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LuckyBagInfo and compares every field through its accessor.
    if (o instanceof LuckyBagInfo) {
      LuckyBagInfo that = (LuckyBagInfo) o;
      return (this.id == that.id())
           && (this.rewardType.equals(that.rewardType()))
           && (this.rewardAmount == that.rewardAmount())
           && (this.joyBalance == that.joyBalance())
           && (this.cashBalance == that.cashBalance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is XORed in and the running value multiplied by 1000003 before the next one, so
    // swapping two field values usually changes the hash.
    int h = 1000003;
    h ^= id;
    h *= 1000003;
    h ^= rewardType.hashCode();
    h *= 1000003;
    h ^= rewardAmount;
    h *= 1000003;
    // Folds the long's high 32 bits into its low bits, and the compound assignment keeps only the
    // low int. For example, joyBalance 4294967297 (2^32+1) has a high word of 1 and a low word of
    // 1, so it contributes 0.
    h ^= (joyBalance >>> 32) ^ joyBalance;
    h *= 1000003;
    h ^= (cashBalance >>> 32) ^ cashBalance;
    return h;
  }

}
