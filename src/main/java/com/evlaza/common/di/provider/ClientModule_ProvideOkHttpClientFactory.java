/*
 * Dagger factory that asks ClientModule for its base OkHttpClient.
 */
package com.evlaza.common.di.provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Has no dependencies, so each get calls provideOkHttpClient directly, building a new client with
 * the module's timeouts.
 */
public final class ClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  public ClientModule_ProvideOkHttpClientFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(ClientModule module) {
    return proxyProvideOkHttpClient(module);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static OkHttpClient proxyProvideOkHttpClient(ClientModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientModule_ProvideOkHttpClientFactory create(ClientModule module) {
    return new ClientModule_ProvideOkHttpClientFactory(module);
  }
}
