/*
 * Dagger factory that builds Retrofit from ClientModule and five providers.
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.config.AppInfoProvider;
import com.evlaza.common.di.provider.config.NetworkServerConfig;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get resolves all five providers and calls provideRetrofit, so the base client, interceptor,
 * Gson and configs come from whatever those providers return at that moment.
 */
public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ClientModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<AuthInterceptor> authInterceptorProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<NetworkServerConfig> serverConfigProvider;
  private final Provider<AppInfoProvider> appInfoProviderProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get.
   */
  public ClientModule_ProvideRetrofitFactory(ClientModule module, Provider<OkHttpClient> clientProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<Gson> gsonProvider, Provider<NetworkServerConfig> serverConfigProvider, Provider<AppInfoProvider> appInfoProviderProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.appInfoProviderProvider = appInfoProviderProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider, authInterceptorProvider, gsonProvider, serverConfigProvider, appInfoProviderProvider);
  }

  public static Retrofit provideInstance(ClientModule module, Provider<OkHttpClient> clientProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<Gson> gsonProvider, Provider<NetworkServerConfig> serverConfigProvider, Provider<AppInfoProvider> appInfoProviderProvider) {
    // Providers are resolved in parameter order: client, interceptor, Gson, server config, then
    // app info. Resolving Gson through its provider runs provideGson and its GsonProvider store
    // only if that provider builds a new Gson.
    return proxyProvideRetrofit(module, clientProvider.get(), authInterceptorProvider.get(), gsonProvider.get(), serverConfigProvider.get(), appInfoProviderProvider.get());
  }

  /**
   * Calls the module with already resolved values; a null Retrofit becomes a NullPointerException
   * with the message below.
   */
  public static Retrofit proxyProvideRetrofit(ClientModule instance, OkHttpClient client, AuthInterceptor authInterceptor, Gson gson, NetworkServerConfig serverConfig, AppInfoProvider appInfoProvider) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(client, authInterceptor, gson, serverConfig, appInfoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used to build the factory from the module and its five providers.
   */
  public static ClientModule_ProvideRetrofitFactory create(ClientModule module, Provider<OkHttpClient> clientProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<Gson> gsonProvider, Provider<NetworkServerConfig> serverConfigProvider, Provider<AppInfoProvider> appInfoProviderProvider) {
    return new ClientModule_ProvideRetrofitFactory(module, clientProvider, authInterceptorProvider, gsonProvider, serverConfigProvider, appInfoProviderProvider);
  }
}
