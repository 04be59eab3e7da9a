/*
 * Immutable holder for a text entry made of optional content, a loc_key and a loc_args list; the
 * fields are set once, and equals, hashCode and toString are derived from all three.
 */
package com.evlaza.games.push.types;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_LocaleData extends LocaleData {

  private final String contentText;
  private final String localeKey;
  /**
   * Stored by reference as passed in, so a caller that changes the list afterwards also changes
   * this value's equality and hash.
   */
  private final List<String> localeArgs;

  $$AutoValue_LocaleData(
      @Nullable String contentText,
      @Nullable String localeKey,
      @Nullable List<String> localeArgs) {
    this.contentText = contentText;
    this.localeKey = localeKey;
    this.localeArgs = localeArgs;
  }

  @Nullable
  @Override
  public String content() {
    return contentText;
  }

  @Nullable
  @Override
  public String loc_key() {
    return localeKey;
  }

  @Nullable
  @Override
  public List<String> loc_args() {
    return localeArgs;
  }

  @Override
  public String toString() {
    return "LocaleData{"
        + "content=" + contentText
        + ", loc_key=" + localeKey
        + ", loc_args=" + localeArgs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocaleData) {
      LocaleData that = (LocaleData) o;
      // Any LocaleData matches through its accessors; loc_args uses List.equals, so two lists
      // holding the same strings in the same order are equal whatever their list classes.
      return ((this.contentText == null) ? (that.content() == null) : this.contentText.equals(that.content()))
           && ((this.localeKey == null) ? (that.loc_key() == null) : this.localeKey.equals(that.loc_key()))
           && ((this.localeArgs == null) ? (that.loc_args() == null) : this.localeArgs.equals(that.loc_args()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (contentText == null) ? 0 : this.contentText.hashCode();
    h *= 1000003;
    h ^= (localeKey == null) ? 0 : this.localeKey.hashCode();
    h *= 1000003;
    h ^= (localeArgs == null) ? 0 : this.localeArgs.hashCode();
    return h;
  }

}
