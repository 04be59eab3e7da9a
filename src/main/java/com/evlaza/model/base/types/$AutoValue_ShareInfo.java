/*
 * Immutable share record in which url is required and title, description, icon_url and the two
 * fallback URLs may be null. Two records are equal when all six fields match, with nulls matching
 * only nulls. hashCode mixes the same six fields, so equal records hash alike.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

@SuppressWarnings("all")
abstract class $AutoValue_ShareInfo extends ShareInfo {

  private final String title;

  private final String description;

  private final String icon_url;

  private final String url;

  private final String android_fallback_url;

  private final String ios_fallback_url;

  $AutoValue_ShareInfo(
      @Nullable String title,
      @Nullable String description,
      @Nullable String icon_url,
      String url,
      @Nullable String android_fallback_url,
      @Nullable String ios_fallback_url) {
    this.title = title;
    this.description = description;
    this.icon_url = icon_url;
    // The null check for url runs after title, description and icon_url are stored, but the
    // exception still stops the object from being returned.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.android_fallback_url = android_fallback_url;
    this.ios_fallback_url = ios_fallback_url;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Nullable
  @Override
  public String icon_url() {
    return icon_url;
  }

  @Override
  public String url() {
    return url;
  }

  @Nullable
  @Override
  public String android_fallback_url() {
    return android_fallback_url;
  }

  @Nullable
  @Override
  public String ios_fallback_url() {
    return ios_fallback_url;
  }

  @Override
  public String toString() {
    // Null fields print as the text null.
    return "ShareInfo{"
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "icon_url=" + icon_url + ", "
        + "url=" + url + ", "
        + "android_fallback_url=" + android_fallback_url + ", "
        + "ios_fallback_url=" + ios_fallback_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShareInfo) {
      ShareInfo that = (ShareInfo) o;
      // Fields are compared in declaration order, and the chain stops at the first mismatch; url
      // needs no null guard because the constructor rejected null.
      return (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()))
           && (this.url.equals(that.url()))
           && (this.android_fallback_url == null ? that.android_fallback_url() == null : this.android_fallback_url.equals(that.android_fallback_url()))
           && (this.ios_fallback_url == null ? that.ios_fallback_url() == null : this.ios_fallback_url.equals(that.ios_fallback_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field's hash, with null
    // giving 0; the multiply makes field order matter, so swapping two values between fields
    // usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (icon_url == null) ? 0 : this.icon_url.hashCode();
    h$ *= 1000003;
    h$ ^= this.url.hashCode();
    h$ *= 1000003;
    h$ ^= (android_fallback_url == null) ? 0 : this.android_fallback_url.hashCode();
    h$ *= 1000003;
    h$ ^= (ios_fallback_url == null) ? 0 : this.ios_fallback_url.hashCode();
    return h$;
  }

}
