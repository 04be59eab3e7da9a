/*
 * Immutable position given as row and column percentages (floats) together with an int status,
 * with equals, hashCode and toString based on all three values.
 */
package com.evlaza.games.widget.types;

import com.google.gson.annotations.SerializedName;

abstract class LuckyBagPositionedValue extends LuckyBagPositioned {

  LuckyBagPositionedValue(float rowPercent, float columnPercent, int status) {
    this.rowPercent = rowPercent;
    this.columnPercent = columnPercent;
    this.status = status;
  }

  private final float rowPercent;
  private final float columnPercent;
  private final int status;

  @Override
  @SerializedName("rowPercent") public float rowPercent() {
    return rowPercent;
  }

  @Override
  @SerializedName("columnPercent") public float columnPercent() {
    return columnPercent;
  }

  @Override
  @SerializedName("status") public int status() {
    return status;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LuckyBagPositioned) {
      LuckyBagPositioned that = (LuckyBagPositioned) o;
      // Floats are compared by their bit patterns rather than with ==, so NaN equals NaN and 0.0f
      // differs from -0.0f; this keeps equals consistent with the bit-based hashCode below.
      return (Float.floatToIntBits(this.rowPercent) == Float.floatToIntBits(that.rowPercent()))
           && (Float.floatToIntBits(this.columnPercent) == Float.floatToIntBits(that.columnPercent()))
           && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Uses the same floatToIntBits values as equals, so equal objects always share a hash; e.g.
    // 0.0f contributes 0 while -0.0f contributes 0x80000000.
    h$ ^= Float.floatToIntBits(rowPercent);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(columnPercent);
    h$ *= 1000003;
    h$ ^= status;
    return h$;
  }

  @Override
  public String toString() {
    return "LuckyBagPositioned{"
         + "rowPercent=" + rowPercent + ", "
         + "columnPercent=" + columnPercent + ", "
         + "status=" + status
        + "}";
  }

}
