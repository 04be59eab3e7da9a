/*
 * Holds the uid, score and user of a ranking entry, and gives RankData toString, equals and
 * hashCode based on those values.
 */
package com.evlaza.model.cash.types;

import com.evlaza.model.db.user.User;

abstract class $AutoValue_RankData extends RankData {

  private final long uid;
  private final long score;
  private final User user;

  $AutoValue_RankData(
      long uid,
      long score,
      User user) {
    this.uid = uid;
    this.score = score;
    // user is the one reference field and must be non-null; checking it here lets equals and
    // hashCode call user methods without a guard.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public long score() {
    return score;
  }

  @Override
  public User user() {
    return user;
  }

  @Override
  public String toString() {
    return "RankData{"
        + "uid=" + uid + ", "
        + "score=" + score + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RankData) {
      RankData that = (RankData) o;
      // Objects are equal only when uid, score and user all match, with user compared by its own
      // equals; the other object can be any RankData implementation.
      return (this.uid == that.uid())
          && (this.score == that.score())
          && (this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each field is mixed in by multiplying the running hash and then XORing the field's hash. The
    // long fields are first folded as high half XOR low half.
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= (int) ((score >>> 32) ^ score);
    h$ *= 1000003;
    h$ ^= user.hashCode();
    return h$;
  }

}
