package com.evlaza.model.invite.module;

import com.evlaza.model.invite.InviteApi;

import dagger.internal.d_2;

import javax.inject.Provider;

import retrofit2.r;

public final class InviteApiModule_ProvideInviteApiFactory implements Provider {
  private final InviteApiModule module;

  private final Provider<r> retrofitProvider;

  public InviteApiModule_ProvideInviteApiFactory(
      InviteApiModule module, Provider<r> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static InviteApiModule_ProvideInviteApiFactory create(
      InviteApiModule module, Provider<r> retrofitProvider) {
    return new InviteApiModule_ProvideInviteApiFactory(module, retrofitProvider);
  }

  public static InviteApi provideInstance(
      InviteApiModule module, Provider<r> retrofitProvider) {
    return proxyProvideInviteApi(module, retrofitProvider.get());
  }

  /**
   * Proxies {@link InviteApiModule#provideInviteApi(r)}.
   */
  public static InviteApi proxyProvideInviteApi(
      InviteApiModule instance, r retrofit) {
    InviteApi api = instance.provideInviteApi(retrofit);
    d_2.b(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
