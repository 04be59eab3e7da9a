/*
 * Immutable user record of a numeric uid, a username and an avatar, with value-based equals,
 * hashCode and toString. The constructor refuses a null username or avatar, which lets equals and
 * hashCode call methods on those fields without null checks.
 */
package com.evlaza.model.user_info.types;

abstract class $AutoValue_UserInfo extends UserInfo {

  private final long uid;

  private final String username;

  private final String avatar;

  $AutoValue_UserInfo(
      long uid,
      String username,
      String avatar) {
    this.uid = uid;
    // Fails fast with a NullPointerException naming the field; uid is a primitive and needs no
    // check.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (avatar == null) {
      throw new NullPointerException("Null avatar");
    }
    this.avatar = avatar;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String avatar() {
    return avatar;
  }

  @Override
  public String toString() {
    return "UserInfo{"
         + "uid=" + uid + ", "
         + "username=" + username + ", "
         + "avatar=" + avatar
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserInfo) {
      UserInfo that = (UserInfo) o;
      return (this.uid == that.uid())
           && (this.username.equals(that.username()))
           && (this.avatar.equals(that.avatar()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit uid into 32 bits by XORing its high and low halves. For example, uid 1
    // gives 1, and uid 4294967296 (high half 1, low half 0) also gives 1; equals still tells those
    // two apart.
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= avatar.hashCode();
    return h$;
  }

}
