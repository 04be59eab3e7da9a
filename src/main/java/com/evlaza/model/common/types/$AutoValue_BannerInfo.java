/*
 * Holds an immutable BannerInfo value of three non-null strings, id, bg and to. The constructor
 * enforces the non-null rule, so equals, hashCode and toString can use the fields directly.
 */
package com.evlaza.model.common.types;

abstract class $AutoValue_BannerInfo extends BannerInfo {

  private final String id;

  private final String bg;

  private final String to;

  /**
   * Checks id, then bg, then to, and throws on the first null.
   */
  $AutoValue_BannerInfo(
      String id,
      String bg,
      String to) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (bg == null) {
      throw new NullPointerException("Null bg");
    }
    this.bg = bg;
    if (to == null) {
      throw new NullPointerException("Null to");
    }
    this.to = to;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String bg() {
    return bg;
  }

  @Override
  public String to() {
    return to;
  }

  @Override
  public String toString() {
    return "BannerInfo{"
        + "id=" + id + ", "
        + "bg=" + bg + ", "
        + "to=" + to
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two banners are equal only when all three strings match, compared through the other object's
    // accessors.
    if (o instanceof BannerInfo) {
      BannerInfo that = (BannerInfo) o;
      return (this.id.equals(that.id()))
           && (this.bg.equals(that.bg()))
           && (this.to.equals(that.to()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the order id, bg, to. Swapping bg and to usually changes the result,
    // because each step multiplies before the XOR.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.bg.hashCode();
    h *= 1000003;
    h ^= this.to.hashCode();
    return h;
  }

}
