/*
 * Dagger factory that builds an AuthInterceptor from ClientModule and an AppInfoProvider.
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.config.AppInfoProvider;
import com.evlaza.common.utils.net.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get reads a new AppInfoProvider from its provider and asks the module for a new
 * interceptor.
 */
public final class ClientModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final ClientModule module;
  private final Provider<AppInfoProvider> appInfoProviderProvider;

  public ClientModule_ProvideAuthInterceptorFactory(ClientModule module, Provider<AppInfoProvider> appInfoProviderProvider) {
    this.module = module;
    this.appInfoProviderProvider = appInfoProviderProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideInstance(module, appInfoProviderProvider);
  }

  public static AuthInterceptor provideInstance(ClientModule module, Provider<AppInfoProvider> appInfoProviderProvider) {
    // The provider is resolved here, on each call, not when the factory is built.
    return proxyProvideAuthInterceptor(module, appInfoProviderProvider.get());
  }

  /**
   * checkNotNull throws a NullPointerException with the message below if the module returns null.
   */
  public static AuthInterceptor proxyProvideAuthInterceptor(ClientModule instance, AppInfoProvider appInfoProvider) {
    return Preconditions.checkNotNull(
        instance.provideAuthInterceptor(appInfoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used to build the factory from the module and the provider.
   */
  public static ClientModule_ProvideAuthInterceptorFactory create(ClientModule module, Provider<AppInfoProvider> appInfoProviderProvider) {
    return new ClientModule_ProvideAuthInterceptorFactory(module, appInfoProviderProvider);
  }
}
