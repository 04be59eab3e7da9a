/*
 * An immutable pairing of a User with three game counts, with value-based equals, hashCode and
 * toString. The user is required, and the counts are plain ints with no range check.
 */
package com.evlaza.model.user_info.types;

import com.evlaza.model.db.user.User;

@SuppressWarnings("all")
abstract class $AutoValue_FriendWithGameRecord extends FriendWithGameRecord {

  private final User user;
  private final int game_win;
  private final int game_lose;
  private final int game_draw;

  $AutoValue_FriendWithGameRecord(
      User user,
      int game_win,
      int game_lose,
      int game_draw) {
    // A null user fails at construction, which lets equals and hashCode call user methods without
    // null checks.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    this.game_win = game_win;
    this.game_lose = game_lose;
    this.game_draw = game_draw;
  }

  @Override
  public User user() {
    return user;
  }

  @Override
  public int game_win() {
    return game_win;
  }

  @Override
  public int game_lose() {
    return game_lose;
  }

  @Override
  public int game_draw() {
    return game_draw;
  }

  @Override
  public String toString() {
    return "FriendWithGameRecord{"
        + "user=" + user + ", "
        + "game_win=" + game_win + ", "
        + "game_lose=" + game_lose + ", "
        + "game_draw=" + game_draw
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FriendWithGameRecord) {
      FriendWithGameRecord that = (FriendWithGameRecord) o;
      // Equality delegates to User.equals for the user, so its meaning depends on that class; the
      // counts compare by value.
      return (this.user.equals(that.user()))
          && (this.game_win == that.game_win())
          && (this.game_lose == that.game_lose())
          && (this.game_draw == that.game_draw());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The user's hash goes in first, then each int is XORed in directly after another multiply by
    // 1000003.
    h$ ^= this.user.hashCode();
    h$ *= 1000003;
    h$ ^= this.game_win;
    h$ *= 1000003;
    h$ ^= this.game_lose;
    h$ *= 1000003;
    h$ ^= this.game_draw;
    return h$;
  }

}
