/*
 * Provider that builds a new UnityMatchGameViewModel on every get() call, reading each of the nine
 * dependencies from its own Provider at that moment. create and the constructor only store
 * providers; newInstance does the resolution, so how each dependency is scoped is decided by its
 * provider, not here. The class implements the raw Provider type, so its get() override is free to
 * return the concrete view model type.
 */
package com.evlaza.games.controller.unity_match_game.viewmodel;

import com.google.gson.Gson;
import com.evlaza.games.widget.ad.AdRewardRepository;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.plugin_game.PluginGameApi;
import com.evlaza.model.user_info.UserRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UnityMatchGameViewModelFactory implements Provider {
  /**
   * One Provider per view model constructor argument, kept in the same order as that constructor.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CashApi> cashApiProvider;

  private final Provider<JoyApi> joyApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<PluginGameApi> pluginGameApiProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdRewardRepository> adRewardRepositoryProvider;

  public UnityMatchGameViewModelFactory(Provider<EventBus> eventBusProvider,
      Provider<CashApi> cashApiProvider, Provider<JoyApi> joyApiProvider,
      Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider,
      Provider<PluginGameApi> pluginGameApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.cashApiProvider = cashApiProvider;
    this.joyApiProvider = joyApiProvider;
    this.gsonProvider = gsonProvider;
    this.commonApiProvider = commonApiProvider;
    this.pluginGameApiProvider = pluginGameApiProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adRewardRepositoryProvider = adRewardRepositoryProvider;
  }

  /**
   * Static alias for the constructor; no provider is resolved yet.
   */
  public static UnityMatchGameViewModelFactory create(Provider<EventBus> eventBusProvider,
      Provider<CashApi> cashApiProvider, Provider<JoyApi> joyApiProvider,
      Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider,
      Provider<PluginGameApi> pluginGameApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    return new UnityMatchGameViewModelFactory(eventBusProvider, cashApiProvider, joyApiProvider,
        gsonProvider, commonApiProvider, pluginGameApiProvider, authRepositoryProvider, userRepositoryProvider, adRewardRepositoryProvider);
  }

  /**
   * Calls get() on each provider in parameter order and passes the values positionally, so the
   * order must match the view model constructor: bus, cash, joy, Gson, common, plugin game, auth,
   * user, ad reward.
   */
  public static UnityMatchGameViewModel newInstance(Provider<EventBus> eventBusProvider,
      Provider<CashApi> cashApiProvider, Provider<JoyApi> joyApiProvider,
      Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider,
      Provider<PluginGameApi> pluginGameApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    return new UnityMatchGameViewModel(eventBusProvider.get(), cashApiProvider.get(), joyApiProvider.get(), gsonProvider.get(), commonApiProvider.get(), pluginGameApiProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), adRewardRepositoryProvider.get());
  }

  /**
   * No caching: two calls give two view models, each registering on the bus and subscribing to
   * user properties in its own constructor.
   */
  @Override
  public UnityMatchGameViewModel get() {
    return newInstance(eventBusProvider, cashApiProvider, joyApiProvider, gsonProvider, commonApiProvider, pluginGameApiProvider, authRepositoryProvider, userRepositoryProvider, adRewardRepositoryProvider);
  }
}
