/*
 * An immutable page of User results. It holds four ints named total_number, before, current and
 * next, plus a required data list. equals, hashCode and toString are value-based.
 */
package com.evlaza.model.user_info.types;

import com.evlaza.model.db.user.User;

import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_PagedFriends extends PagedFriends {

  private final int total_number;
  private final int before;
  private final int current;
  private final int next;
  private final List<User> data;

  $AutoValue_PagedFriends(
      int total_number,
      int before,
      int current,
      int next,
      List<User> data) {
    this.total_number = total_number;
    this.before = before;
    this.current = current;
    this.next = next;
    // data is the only field checked for null. A null list fails here with NullPointerException,
    // while the ints need no check.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // The list is stored as given, so later changes to it through another reference show up in
    // this object, its equals and its hashCode.
    this.data = data;
  }

  @Override
  public int total_number() {
    return total_number;
  }

  @Override
  public int before() {
    return before;
  }

  @Override
  public int current() {
    return current;
  }

  @Override
  public int next() {
    return next;
  }

  @Override
  public List<User> data() {
    return data;
  }

  @Override
  public String toString() {
    return "PagedFriends{"
        + "total_number=" + total_number + ", "
        + "before=" + before + ", "
        + "current=" + current + ", "
        + "next=" + next + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PagedFriends) {
      PagedFriends that = (PagedFriends) o;
      return (this.total_number == that.total_number())
          && (this.before == that.before())
          && (this.current == that.current())
          && (this.next == that.next())
          && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.total_number;
    h$ *= 1000003;
    h$ ^= this.before;
    h$ *= 1000003;
    h$ ^= this.current;
    h$ *= 1000003;
    h$ ^= this.next;
    h$ *= 1000003;
    h$ ^= this.data.hashCode();
    return h$;
  }

}
