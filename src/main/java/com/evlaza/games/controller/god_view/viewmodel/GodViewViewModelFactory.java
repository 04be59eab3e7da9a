/*
 * A provider that builds a new GodViewViewModel on every get() call. The constructor and create()
 * only store the bus provider, and the provider is not asked for an EventBus until a view model is
 * actually built.
 */
package com.evlaza.games.controller.god_view.viewmodel;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class GodViewViewModelFactory implements Provider {
  private final Provider<EventBus> busProvider;

  public GodViewViewModelFactory(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public GodViewViewModel get() {
    return newInstance(busProvider);
  }

  public static GodViewViewModelFactory create(Provider<EventBus> busProvider) {
    return new GodViewViewModelFactory(busProvider);
  }

  /**
   * Calls busProvider once per call, so each view model gets whichever EventBus instance that
   * provider returns at that moment.
   */
  public static GodViewViewModel newInstance(Provider<EventBus> busProvider) {
    return new GodViewViewModel(busProvider.get());
  }
}
