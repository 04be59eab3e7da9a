/*
 * Provider for CashApi that bridges Dagger to CashApiModule. get() pulls a Retrofit from
 * retrofitProvider, hands it to the module's provideCashApi and rejects a null result. Nothing is
 * cached here, so each get() asks retrofitProvider again and calls retrofit.create anew.
 */
package com.evlaza.model.cash.module;

import com.evlaza.model.cash.CashApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CashApiModule_ProvideCashApiFactory implements Provider
<CashApi> {
  private final CashApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CashApiModule_ProvideCashApiFactory(CashApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CashApi provideInstance(CashApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideCashApi(module, retrofitProvider.get());
  }

  public static CashApiModule_ProvideCashApiFactory create(CashApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CashApiModule_ProvideCashApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link CashApiModule#provideCashApi(Retrofit)}. */
  public static CashApi proxyProvideCashApi(CashApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module method returns null, because its
    // return type is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideCashApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
