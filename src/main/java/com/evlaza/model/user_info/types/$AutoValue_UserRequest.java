/*
 * Immutable record linking a uid and a friend_uid, carrying an id, an int status, a channel
 * string, creation and update timestamps and an optional User. The constructor checks the three
 * required reference fields, while user may be null. equals, hashCode and toString cover all eight
 * fields by value.
 */
package com.evlaza.model.user_info.types;

import androidx.annotation.Nullable;

import com.evlaza.model.db.user.User;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_UserRequest extends UserRequest {

  private final long id;

  private final long uid;

  private final long friend_uid;

  private final int status;

  private final String channel;

  private final ZonedDateTime created_at;

  private final ZonedDateTime updated_at;

  private final User user;

  $AutoValue_UserRequest(
      long id,
      long uid,
      long friend_uid,
      int status,
      String channel,
      ZonedDateTime created_at,
      ZonedDateTime updated_at,
      @Nullable User user) {
    this.id = id;
    this.uid = uid;
    this.friend_uid = friend_uid;
    this.status = status;
    // The checks run in field order, so when several are null the message names channel first; the
    // exception aborts construction before any instance is returned.
    if (channel == null) {
      throw new NullPointerException("Null channel");
    }
    this.channel = channel;
    if (created_at == null) {
      throw new NullPointerException("Null created_at");
    }
    this.created_at = created_at;
    if (updated_at == null) {
      throw new NullPointerException("Null updated_at");
    }
    this.updated_at = updated_at;
    // user is the only reference field allowed to be null, matching the @Nullable on its accessor.
    this.user = user;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public long friend_uid() {
    return friend_uid;
  }

  @Override
  public int status() {
    return status;
  }

  @Override
  public String channel() {
    return channel;
  }

  @Override
  public ZonedDateTime created_at() {
    return created_at;
  }

  @Override
  public ZonedDateTime updated_at() {
    return updated_at;
  }

  @Nullable
  @Override
  public User user() {
    return user;
  }

  @Override
  public String toString() {
    return "UserRequest{"
         + "id=" + id + ", "
         + "uid=" + uid + ", "
         + "friend_uid=" + friend_uid + ", "
         + "status=" + status + ", "
         + "channel=" + channel + ", "
         + "created_at=" + created_at + ", "
         + "updated_at=" + updated_at + ", "
         + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any UserRequest can be equal, not just this subclass; the other side is read through its
    // accessors.
    if (obj instanceof UserRequest) {
      UserRequest that = (UserRequest) obj;
      // ZonedDateTime equality compares local date-time, offset and zone, so the same instant
      // recorded in two different zones makes two requests unequal.
      return (this.id == that.id())
           && (this.uid == that.uid())
           && (this.friend_uid == that.friend_uid())
           && (this.status == that.status())
           && (this.channel.equals(that.channel()))
           && (this.created_at.equals(that.created_at()))
           && (this.updated_at.equals(that.updated_at()))
           && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each long is folded to an int by XORing its high and low 32 bits before mixing; for example,
    // id 3 contributes 3.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= (int) ((friend_uid >>> 32) ^ friend_uid);
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= channel.hashCode();
    h$ *= 1000003;
    h$ ^= created_at.hashCode();
    h$ *= 1000003;
    h$ ^= updated_at.hashCode();
    h$ *= 1000003;
    // A missing user contributes 0, the same as a User whose hashCode is 0; equals still separates
    // the two cases.
    h$ ^= (user == null) ? 0 : this.user.hashCode();
    return h$;
  }

}
