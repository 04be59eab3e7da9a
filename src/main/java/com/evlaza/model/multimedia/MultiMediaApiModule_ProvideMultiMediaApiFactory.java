/*
 * Dagger provider that turns a Retrofit provider into a MultiMediaApi by calling
 * MultiMediaApiModule.provideMultiMediaApi. Each get() pulls a Retrofit from retrofitProvider and
 * calls the module again, so this class caches nothing. The static create, provideInstance and
 * proxy methods let callers take any step of that chain directly.
 */
package com.evlaza.model.multimedia;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MultiMediaApiModule_ProvideMultiMediaApiFactory implements Provider<MultiMediaApi> {
  private final MultiMediaApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MultiMediaApiModule_ProvideMultiMediaApiFactory(MultiMediaApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MultiMediaApiModule_ProvideMultiMediaApiFactory create(MultiMediaApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MultiMediaApiModule_ProvideMultiMediaApiFactory(module, retrofitProvider);
  }

  public static MultiMediaApi provideInstance(MultiMediaApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideMultiMediaApi(module, retrofitProvider.get());
  }

  public static MultiMediaApi proxyProvideMultiMediaApi(MultiMediaApiModule instance,
      Retrofit retrofit) {
    // A null return from the module method is rejected here with a NullPointerException that
    // carries this message.
    return Preconditions.checkNotNull(instance.provideMultiMediaApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MultiMediaApi get() {
    return provideInstance(module, retrofitProvider);
  }
}
