/*
 * Value class for FacebookFriend that stores fb_id, fb_name and user in final fields, rejects null
 * for each one at construction, and prints all three in toString.
 */
package com.evlaza.model.user_info.types.facebook;

import com.evlaza.model.db.user.User;

abstract class $AutoValue_FacebookFriend extends FacebookFriend {

  private final String fb_id;

  private final String fb_name;

  private final User user;

  $AutoValue_FacebookFriend(
      final String fb_id,
      final String fb_name,
      final User user) {
    // Each check throws NullPointerException naming the field, so a JSON object missing fb_id,
    // fb_name or user fails when it is read rather than giving a half-filled friend.
    if (fb_id == null) {
      throw new NullPointerException("Null fb_id");
    }
    this.fb_id = fb_id;
    if (fb_name == null) {
      throw new NullPointerException("Null fb_name");
    }
    this.fb_name = fb_name;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @Override
  public String fb_id() {
    return fb_id;
  }

  @Override
  public String fb_name() {
    return fb_name;
  }

  @Override
  public User user() {
    return user;
  }

  @Override
  public String toString() {
    return "FacebookFriend{"
        + "fb_id=" + fb_id
        + ", fb_name=" + fb_name
        + ", user=" + user
        + "}";
  }

}
