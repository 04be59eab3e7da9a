/*
 * A value class wrapping a non-null list of FacebookUser, with toString, equals and hashCode
 * delegating to that list.
 */
package com.evlaza.model.user_info.types.facebook;

import java.util.List;

@SuppressWarnings("all")
abstract class $$AutoValue_GraphInfo extends GraphInfo {

  private final List<FacebookUser> data;

  $$AutoValue_GraphInfo(
      List<FacebookUser> data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // The list reference is stored as given, so later changes to that list show through data() and
    // change equals and hashCode.
    this.data = data;
  }

  @Override
  public List<FacebookUser> data() {
    return data;
  }

  @Override
  public String toString() {
    return "GraphInfo{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphInfo) {
      GraphInfo that = (GraphInfo) o;
      // List.equals requires the same size and pairwise-equal FacebookUser elements in the same
      // order, so the same users in another order are not equal.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.data.hashCode();
    return h$;
  }

}
