/*
 * Immutable share payload with a required text and optional package_name and image_url, compared,
 * hashed and printed by all three fields.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

@SuppressWarnings("all")
abstract class $AutoValue_ShareText extends ShareText {

  private final String text;

  private final String package_name;

  private final String image_url;

  $AutoValue_ShareText(
      String text,
      @Nullable String package_name,
      @Nullable String image_url) {
    // Throws NullPointerException with the message "Null text" on a null text, which lets equals
    // and hashCode use text without guards.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.package_name = package_name;
    this.image_url = image_url;
  }

  @Override
  public String text() {
    return text;
  }

  @Nullable
  @Override
  public String package_name() {
    return package_name;
  }

  @Nullable
  @Override
  public String image_url() {
    return image_url;
  }

  @Override
  public String toString() {
    return "ShareText{"
        + "text=" + text + ", "
        + "package_name=" + package_name + ", "
        + "image_url=" + image_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShareText) {
      ShareText that = (ShareText) o;
      // Nullable fields match only when both are null or both are equal strings; text is compared
      // first.
      return (this.text.equals(that.text()))
           && (this.package_name == null ? that.package_name() == null : this.package_name.equals(that.package_name()))
           && (this.image_url == null ? that.image_url() == null : this.image_url.equals(that.image_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: with only text set, the result is ((1000003 XOR text hash) * 1000003) * 1000003,
    // with int overflow wrapping, since each null field XORs in 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.text.hashCode();
    h$ *= 1000003;
    h$ ^= (package_name == null) ? 0 : this.package_name.hashCode();
    h$ *= 1000003;
    h$ ^= (image_url == null) ? 0 : this.image_url.hashCode();
    return h$;
  }

}
