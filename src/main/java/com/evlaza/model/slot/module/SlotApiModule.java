package com.evlaza.model.slot.module;

import com.evlaza.model.slot.SlotApi;

import dagger.Provides;

import retrofit2.r;

@dagger.Module
public class SlotApiModule {

  @Provides SlotApi provideSlotApi(r retrofit) {
    return retrofit.b(SlotApi.class);
  }
}
