/*
 * Immutable record of one winner: a long amount and three required strings, keyed for Gson and
 * compared by value on all four fields.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_WinnerInfo extends WinnerInfo {

  private final long winAmount;

  private final String username;

  private final String avatarUrl;

  private final String email;

  $AutoValue_WinnerInfo(
      final long winAmount,
      String username,
      String avatarUrl,
      String email) {
    this.winAmount = winAmount;
    // The strings are checked in declaration order, so with several nulls the exception names the
    // first one, for example Null username before Null avatarUrl. Empty strings are accepted.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
  }

  @SerializedName("win_amount")
  @Override
  public long winAmount() {
    return winAmount;
  }

  @SerializedName("username")
  @Override
  public String username() {
    return username;
  }

  @SerializedName("avatar_url")
  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @SerializedName("email")
  @Override
  public String email() {
    return email;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WinnerInfo) {
      WinnerInfo that = (WinnerInfo) o;
      // The long is compared first, then the strings. The constructor's null checks let each
      // String.equals run without a guard.
      return (this.winAmount == that.winAmount())
          && (this.username.equals(that.username()))
          && (this.avatarUrl.equals(that.avatarUrl()))
          && (this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // XORing the amount's two 32-bit halves lets both affect the hash: amounts 7 and 2^32 + 7 fold
    // to 7 and 6, so they hash differently.
    h$ ^= (winAmount >>> 32) ^ winAmount;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= avatarUrl.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "WinnerInfo{"
        + "winAmount=" + winAmount + ", "
        + "username=" + username + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "email=" + email
        + "}";
  }
}
