/*
 * Adapts an ApiUser into a User for RxJava map calls without converting anything: apply hands back
 * the same object, which compiles only because ApiUser is a User.
 */
package com.evlaza.model.user_info;

import com.evlaza.model.db.user.User;
import com.evlaza.model.user_info.types.ApiUser;

import io.reactivex.functions.Function;

public final class ApiUserIdentity implements Function<ApiUser, User> {
  public static final ApiUserIdentity INSTANCE = new ApiUserIdentity();

  private ApiUserIdentity() {
  }

  @Override
  public final User apply(ApiUser apiUser) throws Exception {
    return apiUser;
  }
}
