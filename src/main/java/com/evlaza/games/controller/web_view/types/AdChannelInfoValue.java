/*
 * Stores the three AdChannelInfo fields and gives them value semantics. The constructor rejects a
 * null channel, toString prints the snake_case property names, and equals and hashCode cover every
 * field, with null-aware handling of the two amounts.
 */
package com.evlaza.games.controller.web_view.types;

import androidx.annotation.Nullable;

abstract class AdChannelInfoValue extends AdChannelInfo {
  private final String channel;
  private final Integer joyRewardAmount;
  private final Integer cashRewardAmount;

  AdChannelInfoValue(
      String channel,
      @Nullable Integer joyRewardAmount,
      @Nullable Integer cashRewardAmount) {
    if (channel == null) {
      throw new NullPointerException("Null channel");
    }
    this.channel = channel;
    this.joyRewardAmount = joyRewardAmount;
    this.cashRewardAmount = cashRewardAmount;
  }

  @Override
  public String channel() {
    return channel;
  }

  @Nullable
  @Override
  public Integer joy_reward_amount() {
    return joyRewardAmount;
  }

  @Nullable
  @Override
  public Integer cash_reward_amount() {
    return cashRewardAmount;
  }

  @Override
  public String toString() {
    return "AdChannelInfo{"
        + "channel=" + channel + ", "
        + "joy_reward_amount=" + joyRewardAmount + ", "
        + "cash_reward_amount=" + cashRewardAmount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdChannelInfo) {
      AdChannelInfo that = (AdChannelInfo) o;
      // Reads the other side through its accessors, so any AdChannelInfo with equal values counts
      // as equal. A null amount matches only another null amount.
      return (this.channel.equals(that.channel()))
           && ((this.joyRewardAmount == null) ? (that.joy_reward_amount() == null) : this.joyRewardAmount.equals(that.joy_reward_amount()))
           && ((this.cashRewardAmount == null) ? (that.cash_reward_amount() == null) : this.cashRewardAmount.equals(that.cash_reward_amount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field by multiplying by 1000003 and XOR-ing in its hash, with 0 standing for a
    // null amount. Equal values therefore always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.channel.hashCode();
    h *= 1000003;
    h ^= (joyRewardAmount == null) ? 0 : this.joyRewardAmount.hashCode();
    h *= 1000003;
    h ^= (cashRewardAmount == null) ? 0 : this.cashRewardAmount.hashCode();
    return h;
  }
}
