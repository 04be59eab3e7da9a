/*
 * Immutable value for one slot symbol: an id, a float multiple, an int weight and an optional icon
 * URL, with value-based equals, hashCode and toString.
 */
package com.evlaza.model.slot.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Slot extends Slot {

  private final int id;
  private final float multiple;
  private final int weight;
  private final String iconUrl;

  /**
   * Only iconUrl may be null; the other fields are primitives, so nothing else needs checking.
   */
  $AutoValue_Slot(
      int id,
      float multiple,
      int weight,
      @Nullable String iconUrl) {
    this.id = id;
    this.multiple = multiple;
    this.weight = weight;
    this.iconUrl = iconUrl;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("multiple")
  @Override
  public float multiple() {
    return multiple;
  }

  @SerializedName("weight")
  @Override
  public int weight() {
    return weight;
  }

  @Nullable
  @SerializedName("icon_url")
  @Override
  public String iconUrl() {
    return iconUrl;
  }

  @Override
  public String toString() {
    return "Slot{"
        + "id=" + id + ", "
        + "multiple=" + multiple + ", "
        + "weight=" + weight + ", "
        + "iconUrl=" + iconUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Slot) {
      Slot that = (Slot) o;
      // Multiples are compared by their bit patterns. NaN therefore equals NaN while 0.0f and
      // -0.0f differ, which stays consistent with hashCode, since it hashes the same bits.
      return (this.id == that.id())
          && (Float.floatToIntBits(this.multiple) == Float.floatToIntBits(that.multiple()))
          && (this.weight == that.weight())
          && ((this.iconUrl == null) ? (that.iconUrl() == null) : this.iconUrl.equals(that.iconUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(multiple);
    h$ *= 1000003;
    h$ ^= weight;
    h$ *= 1000003;
    // A null iconUrl contributes 0, which matches equals treating two null URLs as equal.
    h$ ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
    return h$;
  }
}
