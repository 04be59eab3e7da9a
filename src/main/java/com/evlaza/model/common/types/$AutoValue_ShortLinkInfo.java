/*
 * Immutable wrapper around one required string, serialized by Gson under the key short_link and
 * compared by that string's value.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ShortLinkInfo extends ShortLinkInfo {

  private final String shortLink;

  $AutoValue_ShortLinkInfo(
      String shortLink) {
    // Rejecting null keeps equals and hashCode free of null checks; an empty string is accepted.
    if (shortLink == null) {
      throw new NullPointerException("Null shortLink");
    }
    this.shortLink = shortLink;
  }

  @SerializedName("short_link")
  @Override
  public String shortLink() {
    return shortLink;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShortLinkInfo) {
      ShortLinkInfo that = (ShortLinkInfo) o;
      return (this.shortLink.equals(that.shortLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= shortLink.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ShortLinkInfo{"
        + "shortLink=" + shortLink
        + "}";
  }
}
