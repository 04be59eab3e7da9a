/*
 * Immutable pair of a period string and a list of ScratchCard values, both required, with Gson key
 * names and value-based equals and hashCode.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ScratchResult extends ScratchResult {

  private final String period;

  private final List<ScratchCard> cards;

  $AutoValue_ScratchResult(
      String period,
      List<ScratchCard> cards) {
    // Nulls are rejected here with a NullPointerException naming the field, which lets equals and
    // hashCode dereference both fields without checks.
    if (period == null) {
      throw new NullPointerException("Null period");
    }
    this.period = period;
    if (cards == null) {
      throw new NullPointerException("Null cards");
    }
    // The list is stored by reference, so later changes made through the caller's reference show
    // up in cards(), equals and hashCode.
    this.cards = cards;
  }

  @SerializedName("period")
  @Override
  public String period() {
    return period;
  }

  @SerializedName("cards")
  @Override
  public List<ScratchCard> cards() {
    return cards;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScratchResult) {
      ScratchResult that = (ScratchResult) o;
      // List equality is element-wise and order-sensitive, using ScratchCard.equals on each pair.
      return (this.period.equals(that.period()))
          && (this.cards.equals(that.cards()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= period.hashCode();
    h$ *= 1000003;
    h$ ^= cards.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ScratchResult{"
        + "period=" + period + ", "
        + "cards=" + cards
        + "}";
  }
}
