/*
 * Holds an immutable value of eight fields describing a recommended entry: three nullable strings,
 * two required strings, two ints and a flag. It provides field-based toString, equals and
 * hashCode. The constructor is the only place the required fields are checked, and equals and
 * hashCode depend on that check.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

abstract class $AutoValue_HomeRecommend extends HomeRecommend {

  private final String name;

  private final String desc;

  private final String tag;

  private final String icon_url;

  private final String to_url;

  private final int review_score;

  private final int played_count;

  private final boolean show_bonus_annotation;

  $AutoValue_HomeRecommend(
      @Nullable String name,
      @Nullable String desc,
      @Nullable String tag,
      String icon_url,
      String to_url,
      int review_score,
      int played_count,
      boolean show_bonus_annotation) {
    this.name = name;
    this.desc = desc;
    this.tag = tag;
    // icon_url and to_url must be non-null. Construction fails with a NullPointerException naming
    // the field, which lets equals and hashCode call methods on them without null guards.
    if (icon_url == null) {
      throw new NullPointerException("Null icon_url");
    }
    this.icon_url = icon_url;
    if (to_url == null) {
      throw new NullPointerException("Null to_url");
    }
    this.to_url = to_url;
    this.review_score = review_score;
    this.played_count = played_count;
    this.show_bonus_annotation = show_bonus_annotation;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String desc() {
    return desc;
  }

  @Nullable
  @Override
  public String tag() {
    return tag;
  }

  @Override
  public String icon_url() {
    return icon_url;
  }

  @Override
  public String to_url() {
    return to_url;
  }

  @Override
  public int review_score() {
    return review_score;
  }

  @Override
  public int played_count() {
    return played_count;
  }

  @Override
  public boolean show_bonus_annotation() {
    return show_bonus_annotation;
  }

  /**
   * Null name, desc or tag values appear as the text null through string concatenation.
   */
  @Override
  public String toString() {
    return "HomeRecommend{"
        + "name=" + name + ", "
        + "desc=" + desc + ", "
        + "tag=" + tag + ", "
        + "icon_url=" + icon_url + ", "
        + "to_url=" + to_url + ", "
        + "review_score=" + review_score + ", "
        + "played_count=" + played_count + ", "
        + "show_bonus_annotation=" + show_bonus_annotation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomeRecommend) {
      HomeRecommend that = (HomeRecommend) o;
      // The nullable strings are compared null-safely: two nulls match, but a null and a non-null
      // do not. The other side is read through the HomeRecommend accessors, so any implementation
      // can be equal.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
          && ((this.tag == null) ? (that.tag() == null) : this.tag.equals(that.tag()))
          && (this.icon_url.equals(that.icon_url()))
          && (this.to_url.equals(that.to_url()))
          && (this.review_score == that.review_score())
          && (this.played_count == that.played_count())
          && (this.show_bonus_annotation == that.show_bonus_annotation());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null string contributes 0 and the flag contributes 1231 or 1237. Each step multiplies
    // before XOR-ing, so the field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= (tag == null) ? 0 : this.tag.hashCode();
    h *= 1000003;
    h ^= this.icon_url.hashCode();
    h *= 1000003;
    h ^= this.to_url.hashCode();
    h *= 1000003;
    h ^= this.review_score;
    h *= 1000003;
    h ^= this.played_count;
    h *= 1000003;
    h ^= this.show_bonus_annotation ? 1231 : 1237;
    return h;
  }

}
