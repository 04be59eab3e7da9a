/*
 * An immutable value holder for a friend request. Its four primitive fields are set once in the
 * constructor and drive equals, hashCode and a readable toString.
 */
package com.evlaza.model.user_info.types;

@SuppressWarnings("all")
abstract class $$AutoValue_FriendRequest extends FriendRequest {

  private final long id;
  private final long uid;
  private final long friend_uid;
  private final int status;

  $$AutoValue_FriendRequest(
      long id,
      long uid,
      long friend_uid,
      int status) {
    this.id = id;
    this.uid = uid;
    this.friend_uid = friend_uid;
    this.status = status;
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
  public String toString() {
    return "FriendRequest{"
        + "id=" + id + ", "
        + "uid=" + uid + ", "
        + "friend_uid=" + friend_uid + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any FriendRequest subclass with equal
    // fields counts as equal.
    if (o instanceof FriendRequest) {
      FriendRequest that = (FriendRequest) o;
      return (this.id == that.id())
          && (this.uid == that.uid())
          && (this.friend_uid == that.friend_uid())
          && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each long is folded to an int by XORing its high and low halves; for example, id 5 gives 0 ^
    // 5 = 5. The result is mixed in after the running hash is multiplied by 1000003.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= (int) ((friend_uid >>> 32) ^ friend_uid);
    h$ *= 1000003;
    h$ ^= status;
    return h$;
  }

}
