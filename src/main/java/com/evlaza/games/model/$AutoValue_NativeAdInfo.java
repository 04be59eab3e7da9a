/*
 * Immutable value holder for NativeAdInfo. The constructor stores channel, status and position
 * once and the accessors return them. equals, hashCode and toString are all built from those three
 * fields, so instances compare by value.
 */
package com.evlaza.games.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_NativeAdInfo extends NativeAdInfo {

  private final String channel;

  private final int status;

  private final Float position;

  $AutoValue_NativeAdInfo(
      @Nullable String channel,
      int status,
      @Nullable Float position) {
    this.channel = channel;
    this.status = status;
    this.position = position;
  }

  @Nullable
  @Override
  public String channel() {
    return channel;
  }

  @Override
  public int status() {
    return status;
  }

  @Nullable
  @Override
  public Float position() {
    return position;
  }

  @Override
  public String toString() {
    return "NativeAdInfo{"
        + "channel=" + channel
        + ", status=" + status
        + ", position=" + position
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any NativeAdInfo through its accessors, not only this class; position uses
    // Float.equals, so 0F and -0F differ while NaN equals NaN.
    if (o instanceof NativeAdInfo) {
      NativeAdInfo that = (NativeAdInfo) o;
      return ((this.channel == null) ? (that.channel() == null) : this.channel.equals(that.channel()))
           && (this.status == that.status())
           && ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in one field, so field order matters and int
    // overflow simply wraps; a null channel adds 0, leaving h at 1000003 here.
    h *= 1000003;
    h ^= (channel == null) ? 0 : this.channel.hashCode();
    h *= 1000003;
    h ^= this.status;
    h *= 1000003;
    h ^= (position == null) ? 0 : this.position.hashCode();
    return h;
  }

}
