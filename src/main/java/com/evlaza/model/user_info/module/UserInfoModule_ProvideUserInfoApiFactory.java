/*
 * A provider that asks UserInfoModule for the UserInfoApi, passing it the Retrofit taken from
 * retrofitProvider on each get call.
 */
package com.evlaza.model.user_info.module;

import com.evlaza.model.user_info.UserInfoApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserInfoModule_ProvideUserInfoApiFactory implements Provider<UserInfoApi> {
  private final UserInfoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserInfoModule_ProvideUserInfoApiFactory(
      UserInfoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoApi get() {
    // Each call resolves Retrofit again and calls the module method again; nothing is cached here.
    return provideInstance(module, retrofitProvider);
  }

  public static UserInfoModule_ProvideUserInfoApiFactory create(
      UserInfoModule module, Provider<Retrofit> retrofitProvider) {
    return new UserInfoModule_ProvideUserInfoApiFactory(module, retrofitProvider);
  }

  public static UserInfoApi proxyProvideUserInfoApi(UserInfoModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws NullPointerException with the message below
    // rather than passing null on.
    return Preconditions.checkNotNull(
        instance.provideUserInfoApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserInfoApi provideInstance(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideUserInfoApi(module, retrofitProvider.get());
  }
}
