/*
 * Dagger provider that turns a Retrofit provider into a PluginGameApi through
 * PluginGameApiModule.providePluginGameApi. Each get() fetches a Retrofit and calls the module
 * again, so nothing is cached in this class. The static create, provideInstance and proxy methods
 * expose each step for direct callers.
 */
package com.evlaza.model.plugin_game.module;

import com.evlaza.model.plugin_game.PluginGameApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PluginGameApiModule_ProvidePluginGameApiFactory implements Provider<PluginGameApi> {
  private final PluginGameApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PluginGameApiModule_ProvidePluginGameApiFactory(PluginGameApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PluginGameApiModule_ProvidePluginGameApiFactory create(PluginGameApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PluginGameApiModule_ProvidePluginGameApiFactory(module, retrofitProvider);
  }

  public static PluginGameApi provideInstance(PluginGameApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidePluginGameApi(module, retrofitProvider.get());
  }

  public static PluginGameApi proxyProvidePluginGameApi(PluginGameApiModule instance,
      Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePluginGameApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PluginGameApi get() {
    return provideInstance(module, retrofitProvider);
  }
}
