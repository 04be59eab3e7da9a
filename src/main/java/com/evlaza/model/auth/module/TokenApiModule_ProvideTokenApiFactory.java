package com.evlaza.model.auth.module;

import com.evlaza.model.auth.TokenApi;

import dagger.internal.d_2;

import javax.inject.Provider;

import retrofit2.r;

public final class TokenApiModule_ProvideTokenApiFactory implements Provider {
  private final TokenApiModule module;

  private final Provider<r> retrofitProvider;

  public TokenApiModule_ProvideTokenApiFactory(
      TokenApiModule module, Provider<r> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TokenApi provideInstance(
      TokenApiModule module, Provider<r> retrofitProvider) {
    return proxyProvideTokenApi(module, retrofitProvider.get());
  }

  public static TokenApiModule_ProvideTokenApiFactory create(
      TokenApiModule module, Provider<r> retrofitProvider) {
    return new TokenApiModule_ProvideTokenApiFactory(module, retrofitProvider);
  }

  public static TokenApi proxyProvideTokenApi(TokenApiModule instance, r retrofit) {
    TokenApi tokenApi = instance.provideTokenApi(retrofit);
    d_2.b(tokenApi, "Cannot return null from a non-@Nullable @Provides method");
    return tokenApi;
  }
}
