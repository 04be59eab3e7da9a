/*
 * Immutable value holding a position, a status and a required list of RewardBean, with equals,
 * hashCode and toString over all three. Unlike its neighbours, its accessors carry no
 * @SerializedName keys.
 */
package com.evlaza.model.common.types;

import java.util.List;

abstract class $AutoValue_TreasureBoxInfo extends TreasureBoxInfo {

  private final int position;

  private final int status;

  private final List<RewardBean> rewards;

  $AutoValue_TreasureBoxInfo(
      final int position,
      final int status,
      List<RewardBean> rewards) {
    this.position = position;
    this.status = status;
    // Only rewards is checked. An empty list passes, while a null one throws NullPointerException
    // with the message Null rewards.
    if (rewards == null) {
      throw new NullPointerException("Null rewards");
    }
    // Stored by reference, so mutating the passed list afterwards changes what rewards(), equals
    // and hashCode see.
    this.rewards = rewards;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public int status() {
    return status;
  }

  @Override
  public List<RewardBean> rewards() {
    return rewards;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TreasureBoxInfo) {
      TreasureBoxInfo that = (TreasureBoxInfo) o;
      // rewards compares element-wise in order, so the same rewards in a different order make two
      // boxes unequal.
      return (this.position == that.position())
          && (this.status == that.status())
          && (this.rewards.equals(that.rewards()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= position;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= rewards.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "TreasureBoxInfo{"
        + "position=" + position + ", "
        + "status=" + status + ", "
        + "rewards=" + rewards
        + "}";
  }
}
