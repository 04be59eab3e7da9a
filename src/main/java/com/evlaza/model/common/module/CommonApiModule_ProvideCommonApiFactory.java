/*
 * A Dagger Provider that turns a Retrofit instance into a CommonApi through CommonApiModule. get()
 * caches nothing: each call asks retrofitProvider for a Retrofit and runs provideCommonApi again.
 * A null result from the module method raises NullPointerException with the given message, so a
 * @Provides method can never hand out null.
 */
package com.evlaza.model.common.module;

import com.evlaza.model.common.CommonApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonApiModule_ProvideCommonApiFactory implements Provider<CommonApi> {
  private final CommonApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonApiModule_ProvideCommonApiFactory(
      CommonApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CommonApi provideInstance(
      CommonApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideCommonApi(module, retrofitProvider.get());
  }

  public static CommonApiModule_ProvideCommonApiFactory create(
      CommonApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonApiModule_ProvideCommonApiFactory(module, retrofitProvider);
  }

  /**
   * The static form lets callers that already hold a Retrofit skip the Provider while still
   * getting the null check.
   */
  public static CommonApi proxyProvideCommonApi(CommonApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCommonApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
