/*
 * Immutable record of a required channel and an int isSuccess, compared, hashed and printed by
 * value; isSuccess is an int rather than a boolean and is compared numerically.
 */
package com.evlaza.games.widget.types;

import com.google.gson.annotations.SerializedName;

abstract class ShowVideoValue extends ShowVideo {

  ShowVideoValue(String channel, int isSuccess) {
    // Rejects a null channel so equals and hashCode never need a null guard.
    if (channel == null) {
      throw new NullPointerException("Null channel");
    }
    this.channel = channel;
    this.isSuccess = isSuccess;
  }

  private final String channel;
  private final int isSuccess;

  @Override
  @SerializedName("channel") public String channel() {
    return channel;
  }

  @Override
  @SerializedName("isSuccess") public int isSuccess() {
    return isSuccess;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShowVideo) {
      ShowVideo that = (ShowVideo) o;
      return (this.channel.equals(that.channel()))
           && (this.isSuccess == that.isSuccess());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in channel and then isSuccess, in that order; swapping the order would change every
    // hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= channel.hashCode();
    h$ *= 1000003;
    h$ ^= isSuccess;
    return h$;
  }

  @Override
  public String toString() {
    return "ShowVideo{"
         + "channel=" + channel + ", "
         + "isSuccess=" + isSuccess
        + "}";
  }

}
