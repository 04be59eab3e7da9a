/*
 * Builds UpgradeViewModel instances by pulling an EventBus and Context from its providers. create
 * and newInstance are static entry points, the second needing no factory object. Nothing is
 * cached, so each get returns a new view model.
 */
package com.evlaza.games.controller.upgrade.viewmodel;

import android.content.Context;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpgradeViewModelFactory implements Provider<UpgradeViewModel> {
  private final Provider<EventBus> busProvider;

  private final Provider<Context> contextProvider;

  public UpgradeViewModelFactory(Provider<EventBus> busProvider,
      Provider<Context> contextProvider) {
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpgradeViewModel get() {
    return newInstance(busProvider, contextProvider);
  }

  public static UpgradeViewModelFactory create(Provider<EventBus> busProvider,
      Provider<Context> contextProvider) {
    return new UpgradeViewModelFactory(busProvider, contextProvider);
  }

  public static UpgradeViewModel newInstance(Provider<EventBus> busProvider,
      Provider<Context> contextProvider) {
    return new UpgradeViewModel(busProvider.get(), contextProvider.get());
  }
}
