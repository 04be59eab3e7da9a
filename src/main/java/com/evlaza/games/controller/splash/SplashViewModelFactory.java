/*
 * A provider that builds a new SplashViewModel on every get() call, taking an EventBus and a
 * CommonApi from the two stored providers at call time.
 */
package com.evlaza.games.controller.splash;

import com.evlaza.model.common.CommonApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class SplashViewModelFactory implements Provider {
  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> apiProvider;

  public SplashViewModelFactory(Provider<EventBus> busProvider, Provider<CommonApi> apiProvider) {
    this.busProvider = busProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(busProvider, apiProvider);
  }

  public static SplashViewModelFactory create(Provider<EventBus> busProvider,
      Provider<CommonApi> apiProvider) {
    return new SplashViewModelFactory(busProvider, apiProvider);
  }

  public static SplashViewModel newInstance(Provider<EventBus> busProvider,
      Provider<CommonApi> apiProvider) {
    // Asks each provider once per call, bus first and then api, and passes the results straight to
    // the constructor.
    return new SplashViewModel(busProvider.get(), apiProvider.get());
  }
}
