/*
 * A provider that creates a new SlotViewModel on every get() call, taking an EventBus, a SlotApi
 * and a Gson from three wrapped providers. The constructor and create() only store the providers.
 * Nothing is resolved until get() or newInstance() runs.
 */
package com.evlaza.games.controller.slot.viewmodel;

import com.google.gson.Gson;
import com.evlaza.model.slot.SlotApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class SlotViewModelFactory implements Provider {
  private final Provider<EventBus> busProvider;

  private final Provider<SlotApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  public SlotViewModelFactory(Provider<EventBus> busProvider, Provider<SlotApi> apiProvider,
      Provider<Gson> gsonProvider) {
    this.busProvider = busProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SlotViewModel get() {
    return newInstance(busProvider, apiProvider, gsonProvider);
  }

  public static SlotViewModelFactory create(Provider<EventBus> busProvider,
      Provider<SlotApi> apiProvider, Provider<Gson> gsonProvider) {
    return new SlotViewModelFactory(busProvider, apiProvider, gsonProvider);
  }

  public static SlotViewModel newInstance(Provider<EventBus> busProvider,
      Provider<SlotApi> apiProvider, Provider<Gson> gsonProvider) {
    // Asks each provider exactly once, in constructor argument order: bus, then api, then gson.
    // Each result is passed straight to the view model.
    return new SlotViewModel(busProvider.get(), apiProvider.get(), gsonProvider.get());
  }
}
