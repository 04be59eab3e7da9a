/*
 * Holds the imei string, rejects null at construction, and bases equals and hashCode on that
 * string alone.
 */
package com.evlaza.games.controller.web_view.types;

abstract class ImeiInfoValue extends ImeiInfo {
  private final String imei;

  ImeiInfoValue(
      String imei) {
    if (imei == null) {
      throw new NullPointerException("Null imei");
    }
    this.imei = imei;
  }

  @Override
  public String imei() {
    return imei;
  }

  @Override
  public String toString() {
    return "ImeiInfo{"
        + "imei=" + imei
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImeiInfo) {
      ImeiInfo that = (ImeiInfo) o;
      return (this.imei.equals(that.imei()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example for imei "a": 1 * 1000003 = 1000003, and XOR with "a".hashCode() of 97 gives
    // 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.imei.hashCode();
    return h;
  }
}
