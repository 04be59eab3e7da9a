/*
 * Supplies the AppInfoProvider from NetworkModule for injection: get() resolves a Context from its
 * provider, passes it to provideAppInfo and rejects a null result.
 */
package com.evlaza.games.app.di;

import android.content.Context;

import com.evlaza.common.di.provider.config.AppInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkSdkConfigFactory implements Factory<AppInfoProvider> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public NetworkSdkConfigFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInfoProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static AppInfoProvider provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    // Each call builds a new provider and reads the app version from the package manager at that
    // moment; when the package is not found, the version is an empty string.
    return proxyProvideAppInfo(module, contextProvider.get());
  }

  public static AppInfoProvider proxyProvideAppInfo(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppInfo(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkSdkConfigFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkSdkConfigFactory(module, contextProvider);
  }
}
