/*
 * An immutable value class for a game entry. @SerializedName on each accessor pairs it with a
 * snake_case JSON key, and type() carries no such annotation. Four strings may be null, while
 * videoPreviewUrl is required and checked in the constructor, which throws before any field after
 * it is set. equals and hashCode treat a null string as matching only another null and as
 * contributing 0 to the hash, while the required field and the ints are compared directly.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_GameDiscovery extends GameDiscovery {

  private final String name;

  private final int reviewScore;

  private final int playedCount;

  private final String iconUrl;

  private final String toUrl;

  private final String videoUrl;

  private final String videoPreviewUrl;

  private final int type;

  $$AutoValue_GameDiscovery(
      @Nullable String name,
      int reviewScore,
      int playedCount,
      @Nullable String iconUrl,
      @Nullable String toUrl,
      @Nullable String videoUrl,
      String videoPreviewUrl,
      int type) {
    this.name = name;
    this.reviewScore = reviewScore;
    this.playedCount = playedCount;
    this.iconUrl = iconUrl;
    this.toUrl = toUrl;
    this.videoUrl = videoUrl;
    // This is the only argument the constructor checks. The other strings are stored as given,
    // even when null.
    if (videoPreviewUrl == null) {
      throw new NullPointerException("Null videoPreviewUrl");
    }
    this.videoPreviewUrl = videoPreviewUrl;
    this.type = type;
  }

  @Nullable
  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("review_score")
  @Override
  public int reviewScore() {
    return reviewScore;
  }

  @SerializedName("played_count")
  @Override
  public int playedCount() {
    return playedCount;
  }

  @Nullable
  @SerializedName("icon_url")
  @Override
  public String iconUrl() {
    return iconUrl;
  }

  @Nullable
  @SerializedName("to_url")
  @Override
  public String toUrl() {
    return toUrl;
  }

  @Nullable
  @SerializedName("video_url")
  @Override
  public String videoUrl() {
    return videoUrl;
  }

  @SerializedName("video_preview_url")
  @Override
  public String videoPreviewUrl() {
    return videoPreviewUrl;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public String toString() {
    return "GameDiscovery{"
         + "name=" + name + ", "
         + "reviewScore=" + reviewScore + ", "
         + "playedCount=" + playedCount + ", "
         + "iconUrl=" + iconUrl + ", "
         + "toUrl=" + toUrl + ", "
         + "videoUrl=" + videoUrl + ", "
         + "videoPreviewUrl=" + videoPreviewUrl + ", "
         + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameDiscovery) {
      GameDiscovery that = (GameDiscovery) o;
      // Each nullable field uses a ternary so that null equals only null and a non-null value is
      // never compared against a missing one. For example, two entries that differ only in toUrl
      // being null on one side are unequal.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && (this.reviewScore == that.reviewScore())
           && (this.playedCount == that.playedCount())
           && ((this.iconUrl == null) ? (that.iconUrl() == null) : this.iconUrl.equals(that.iconUrl()))
           && ((this.toUrl == null) ? (that.toUrl() == null) : this.toUrl.equals(that.toUrl()))
           && ((this.videoUrl == null) ? (that.videoUrl() == null) : this.videoUrl.equals(that.videoUrl()))
           && (this.videoPreviewUrl.equals(that.videoPreviewUrl()))
           && (this.type == that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null name contributes 0. After this step h stays at 1000003, as if the XOR were skipped.
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= this.reviewScore;
    h *= 1000003;
    h ^= this.playedCount;
    h *= 1000003;
    h ^= (iconUrl == null) ? 0 : this.iconUrl.hashCode();
    h *= 1000003;
    h ^= (toUrl == null) ? 0 : this.toUrl.hashCode();
    h *= 1000003;
    h ^= (videoUrl == null) ? 0 : this.videoUrl.hashCode();
    h *= 1000003;
    // No null guard is needed here because the constructor already rejected a null
    // videoPreviewUrl.
    h ^= this.videoPreviewUrl.hashCode();
    h *= 1000003;
    h ^= this.type;
    return h;
  }

}
