/*
 * A Dagger-style provider that builds UserRepository from providers of its two dependencies. get,
 * provideInstance and newUserRepository all end in the same constructor call.
 */
package com.evlaza.model.user_info;

import com.evlaza.model.db.user.UserDao;

import javax.inject.Provider;

public final class UserRepository_Factory implements Provider<UserRepository> {
  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepository_Factory(
      Provider<UserInfoApi> userInfoApiProvider, Provider<UserDao> userDaoProvider) {
    this.userInfoApiProvider = userInfoApiProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserRepository get() {
    // Builds a fresh UserRepository on every call, pulling current values from both providers.
    // Keeping a single instance is left to whoever calls this.
    return provideInstance(userInfoApiProvider, userDaoProvider);
  }

  public static UserRepository_Factory create(
      Provider<UserInfoApi> userInfoApiProvider, Provider<UserDao> userDaoProvider) {
    return new UserRepository_Factory(userInfoApiProvider, userDaoProvider);
  }

  /**
   * Takes ready dependencies instead of providers, for callers that already hold them.
   */
  public static UserRepository newUserRepository(
      UserInfoApi userInfoApi, UserDao userDao) {
    return new UserRepository(userInfoApi, userDao);
  }

  public static UserRepository provideInstance(
          Provider<UserInfoApi> userInfoApiProvider, Provider<UserDao> userDaoProvider) {
    return new UserRepository(userInfoApiProvider.get(), userDaoProvider.get());
  }
}
