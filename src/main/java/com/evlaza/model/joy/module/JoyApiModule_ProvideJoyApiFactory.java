package com.evlaza.model.joy.module;

import com.evlaza.model.joy.JoyApi;

import dagger.internal.d_2;

import javax.inject.Provider;

import retrofit2.r;

public final class JoyApiModule_ProvideJoyApiFactory implements Provider {
  private final JoyApiModule module;

  private final Provider<r> retrofitProvider;

  public JoyApiModule_ProvideJoyApiFactory(JoyApiModule module, Provider<r> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JoyApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static JoyApiModule_ProvideJoyApiFactory create(
      JoyApiModule module, Provider<r> retrofitProvider) {
    return new JoyApiModule_ProvideJoyApiFactory(module, retrofitProvider);
  }

  public static JoyApi provideInstance(JoyApiModule module, Provider<r> retrofitProvider) {
    return proxyProvideJoyApi(module, retrofitProvider.get());
  }

  /**
   * Proxies {@link JoyApiModule#provideJoyApi(r)}.
   */
  public static JoyApi proxyProvideJoyApi(JoyApiModule instance, r retrofit) {
    JoyApi api = instance.provideJoyApi(retrofit);
    d_2.b(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
