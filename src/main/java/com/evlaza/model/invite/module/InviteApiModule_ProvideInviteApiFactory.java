/*
 * Provider that supplies InviteApi to Dagger. Each get() pulls a Retrofit from the injected
 * provider and passes it to the module's provideInviteApi. A null result is turned into an
 * exception before it can reach any injection site.
 */
package com.evlaza.model.invite.module;

import com.evlaza.model.invite.InviteApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InviteApiModule_ProvideInviteApiFactory implements Provider<InviteApi> {
  private final InviteApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InviteApiModule_ProvideInviteApiFactory(
      InviteApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static InviteApiModule_ProvideInviteApiFactory create(
      InviteApiModule module, Provider<Retrofit> retrofitProvider) {
    return new InviteApiModule_ProvideInviteApiFactory(module, retrofitProvider);
  }

  public static InviteApi provideInstance(
      InviteApiModule module, Provider<Retrofit> retrofitProvider) {
    // Asks retrofitProvider and the module again on every call, so any reuse of instances has to
    // come from the providers passed in.
    return proxyProvideInviteApi(module, retrofitProvider.get());
  }

  /**
   * Proxies {@link InviteApiModule#provideInviteApi(Retrofit)}.
   */
  public static InviteApi proxyProvideInviteApi(
      InviteApiModule instance, Retrofit retrofit) {
    // A null from provideInviteApi throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideInviteApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
