/*
 * Provider that supplies JoyApi to Dagger. Each get() takes a Retrofit from the injected provider
 * and passes it to the module's provideJoyApi. A null result is rejected with an exception, not
 * handed on.
 */
package com.evlaza.model.joy.module;

import com.evlaza.model.joy.JoyApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JoyApiModule_ProvideJoyApiFactory implements Provider<JoyApi> {
  private final JoyApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JoyApiModule_ProvideJoyApiFactory(JoyApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JoyApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static JoyApiModule_ProvideJoyApiFactory create(
      JoyApiModule module, Provider<Retrofit> retrofitProvider) {
    return new JoyApiModule_ProvideJoyApiFactory(module, retrofitProvider);
  }

  public static JoyApi provideInstance(JoyApiModule module, Provider<Retrofit> retrofitProvider) {
    // Asks retrofitProvider and the module again on every call, so any reuse of instances has to
    // come from the providers passed in.
    return proxyProvideJoyApi(module, retrofitProvider.get());
  }

  /**
   * Proxies {@link JoyApiModule#provideJoyApi(Retrofit)}.
   */
  public static JoyApi proxyProvideJoyApi(JoyApiModule instance, Retrofit retrofit) {
    // A null from provideJoyApi throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideJoyApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
