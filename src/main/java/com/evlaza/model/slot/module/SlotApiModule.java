/*
 * Supplies SlotApi to Dagger by asking the injected Retrofit instance to build an implementation
 * of the interface.
 */
package com.evlaza.model.slot.module;

import com.evlaza.model.slot.SlotApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class SlotApiModule {

  @Provides SlotApi provideSlotApi(Retrofit retrofit) {
    return retrofit.create(SlotApi.class);
  }
}
