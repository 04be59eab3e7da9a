/*
 * Adapts AdRewardApiModule to a javax.inject Provider: get() takes a Retrofit from the supplied
 * provider, hands it to provideAdRewardApi and rejects a null result.
 */
package com.evlaza.model.ad.module;

import com.evlaza.model.ad.AdRewardApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdRewardApiModule_ProvideAdRewardApiFactory
    implements Provider<AdRewardApi> {
  private final AdRewardApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AdRewardApiModule_ProvideAdRewardApiFactory(AdRewardApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdRewardApi get() {
    // Nothing is cached here; every get() call fetches a Retrofit again and calls the module
    // method again.
    return provideInstance(module, retrofitProvider);
  }

  public static AdRewardApi provideInstance(AdRewardApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideAdRewardApi(module, retrofitProvider.get());
  }

  public static AdRewardApiModule_ProvideAdRewardApiFactory create(AdRewardApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AdRewardApiModule_ProvideAdRewardApiFactory(module, retrofitProvider);
  }

  public static AdRewardApi proxyProvideAdRewardApi(AdRewardApiModule instance, Retrofit retrofit) {
    // A null return from the module method raises a NullPointerException with this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.provideAdRewardApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
