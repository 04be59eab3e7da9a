/*
 * Adapts TokenApiModule.provideTokenApi into a Provider<TokenApi>. Each get() fetches Retrofit
 * from its provider, calls the module method through proxyProvideTokenApi and rejects a null
 * result. Nothing is cached here, so every get() calls the module again.
 */
package com.evlaza.model.auth.module;

import com.evlaza.model.auth.TokenApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TokenApiModule_ProvideTokenApiFactory implements Provider<TokenApi> {
  private final TokenApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TokenApiModule_ProvideTokenApiFactory(
      TokenApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TokenApi provideInstance(
      TokenApiModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is pulled lazily at get() time, not when the factory is created.
    return proxyProvideTokenApi(module, retrofitProvider.get());
  }

  public static TokenApiModule_ProvideTokenApiFactory create(
      TokenApiModule module, Provider<Retrofit> retrofitProvider) {
    return new TokenApiModule_ProvideTokenApiFactory(module, retrofitProvider);
  }

  public static TokenApi proxyProvideTokenApi(TokenApiModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message, because the method is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideTokenApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
