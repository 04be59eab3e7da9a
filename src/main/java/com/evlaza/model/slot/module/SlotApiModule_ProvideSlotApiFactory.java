package com.evlaza.model.slot.module;

import com.evlaza.model.slot.SlotApi;

import dagger.internal.d_2;

import javax.inject.Provider;

import retrofit2.r;

public final class SlotApiModule_ProvideSlotApiFactory implements Provider<SlotApi> {
  private final SlotApiModule module;

  private final Provider<r> retrofitProvider;

  public SlotApiModule_ProvideSlotApiFactory(SlotApiModule module,
      Provider<r> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SlotApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SlotApiModule_ProvideSlotApiFactory create(SlotApiModule module,
      Provider<r> retrofitProvider) {
    return new SlotApiModule_ProvideSlotApiFactory(module, retrofitProvider);
  }

  public static SlotApi provideInstance(SlotApiModule module, Provider<r> retrofitProvider) {
    return proxyProvideSlotApi(module, retrofitProvider.get());
  }

  public static SlotApi proxyProvideSlotApi(SlotApiModule instance, r retrofit) {
    SlotApi api = instance.provideSlotApi(retrofit);
    d_2.b(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
