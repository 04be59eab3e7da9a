package com.evlaza.model.user_info;

import com.evlaza.model.db.user.User;
import com.evlaza.model.user_info.types.ApiUser;

import e.a.y.e_2;

public final class ApiUserIdentity implements e_2<ApiUser, User> {
  public static final ApiUserIdentity INSTANCE = new ApiUserIdentity();

  private ApiUserIdentity() {
  }

  @Override
  public final User apply(ApiUser apiUser) throws Exception {
    return apiUser;
  }
}
