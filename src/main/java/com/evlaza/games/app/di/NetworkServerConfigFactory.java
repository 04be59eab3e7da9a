/*
 * Supplies NetworkServerConfig from NetworkModule for injection: get() delegates to
 * provideServerConfig and rejects a null result.
 */
package com.evlaza.games.app.di;

import com.evlaza.common.di.provider.config.NetworkServerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServerConfigFactory implements Factory<NetworkServerConfig> {
  private final NetworkModule module;

  public NetworkServerConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkServerConfig get() {
    return provideInstance(module);
  }

  public static NetworkServerConfig provideInstance(NetworkModule module) {
    return proxyProvideServerConfig(module);
  }

  public static NetworkServerConfig proxyProvideServerConfig(NetworkModule instance) {
    // The base URL system property is read on every call, so a property set later only affects
    // configs built after it.
    return Preconditions.checkNotNull(
        instance.provideServerConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkServerConfigFactory create(NetworkModule module) {
    return new NetworkServerConfigFactory(module);
  }
}
