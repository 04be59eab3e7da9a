/*
 * Holds a channel and a status as an immutable ToggleBanner value, with Gson names "channel" and
 * "status" on the accessors, and gives it field-based equality, hashing and a readable string.
 */
package com.evlaza.games.widget.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class ToggleBannerValue extends ToggleBanner {
  private final String channel;
  private final int status;

  ToggleBannerValue(@Nullable String channel, int status) {
    this.channel = channel;
    this.status = status;
  }

  @SerializedName("channel")
  @Override
  @Nullable
  public String channel() {
    return channel;
  }

  @SerializedName("status")
  @Override
  public int status() {
    return status;
  }

  @Override
  public String toString() {
    return "ToggleBanner{"
      + "channel=" + channel + ", "
      + "status=" + status
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ToggleBanner) {
      ToggleBanner that = (ToggleBanner) o;
      // Compares against any ToggleBanner through its accessors, so a different subclass with the
      // same channel and status is equal, and two null channels count as equal.
      return ((this.channel == null) ? (that.channel() == null) : this.channel.equals(that.channel()))
           && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (channel == null) ? 0 : this.channel.hashCode();
    h *= 1000003;
    h ^= status;
    return h;
  }
}
