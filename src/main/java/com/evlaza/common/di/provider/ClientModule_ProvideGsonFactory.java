/*
 * Dagger factory that builds Gson from ClientModule and an ApiConfig.
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.config.ApiConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get resolves ApiConfig and calls provideGson, which also stores the result in GsonProvider.
 */
public final class ClientModule_ProvideGsonFactory implements Factory<Gson> {
  private final ClientModule module;
  private final Provider<ApiConfig> apiConfigProvider;

  public ClientModule_ProvideGsonFactory(ClientModule module, Provider<ApiConfig> apiConfigProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public Gson get() {
    return provideInstance(module, apiConfigProvider);
  }

  public static Gson provideInstance(ClientModule module, Provider<ApiConfig> apiConfigProvider) {
    // The ApiConfig provider is resolved on each call.
    return proxyProvideGson(module, apiConfigProvider.get());
  }

  /**
   * A null from the module becomes a NullPointerException with the message below.
   */
  public static Gson proxyProvideGson(ClientModule instance, ApiConfig apiConfig) {
    return Preconditions.checkNotNull(
        instance.provideGson(apiConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientModule_ProvideGsonFactory create(ClientModule module, Provider<ApiConfig> apiConfigProvider) {
    return new ClientModule_ProvideGsonFactory(module, apiConfigProvider);
  }
}
