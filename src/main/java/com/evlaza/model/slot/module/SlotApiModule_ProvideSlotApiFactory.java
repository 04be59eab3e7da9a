/*
 * Dagger Provider that yields a SlotApi by getting a Retrofit from its provider and passing it to
 * SlotApiModule.provideSlotApi. It keeps no instance of its own, so each get() repeats both steps.
 */
package com.evlaza.model.slot.module;

import com.evlaza.model.slot.SlotApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SlotApiModule_ProvideSlotApiFactory implements Provider<SlotApi> {
  private final SlotApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SlotApiModule_ProvideSlotApiFactory(SlotApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SlotApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SlotApiModule_ProvideSlotApiFactory create(SlotApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SlotApiModule_ProvideSlotApiFactory(module, retrofitProvider);
  }

  public static SlotApi provideInstance(SlotApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideSlotApi(module, retrofitProvider.get());
  }

  public static SlotApi proxyProvideSlotApi(SlotApiModule instance, Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException with this message, so
    // null is never handed to whatever depends on SlotApi.
    return Preconditions.checkNotNull(instance.provideSlotApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
