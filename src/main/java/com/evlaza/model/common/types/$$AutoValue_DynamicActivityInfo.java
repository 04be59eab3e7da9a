/*
 * An immutable value class for an activity entry with an int id and two required strings. The
 * constructor throws NullPointerException naming the first null string, checking image before url.
 * equals compares all three fields against any DynamicActivityInfo, and hashCode folds them in
 * with multiply-then-XOR.
 */
package com.evlaza.model.common.types;

abstract class $$AutoValue_DynamicActivityInfo extends DynamicActivityInfo {

  private final int id;

  private final String image;

  private final String url;

  $$AutoValue_DynamicActivityInfo(
      int id,
      String image,
      String url) {
    this.id = id;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "DynamicActivityInfo{"
         + "id=" + id + ", "
         + "image=" + image + ", "
         + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DynamicActivityInfo) {
      DynamicActivityInfo that = (DynamicActivityInfo) o;
      return (this.id == that.id())
           && (this.image.equals(that.image()))
           && (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The raw int is XOR-ed in directly, so two entries with equal strings whose ids differ only
    // in low bits still get different hashes.
    h ^= this.id;
    h *= 1000003;
    h ^= this.image.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    return h;
  }

}
