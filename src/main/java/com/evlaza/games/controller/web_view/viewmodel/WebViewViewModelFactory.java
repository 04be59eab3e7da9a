/*
 * Builds WebViewViewModel objects for injection from four dependency providers. get passes the
 * providers to the static newInstance, which reads each provider and calls the view model
 * constructor. Every get therefore yields a new view model and runs its event bus registration
 * again. create is a static way to build the factory itself.
 */
package com.evlaza.games.controller.web_view.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.evlaza.model.user_info.UserRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewViewModelFactory implements Provider<WebViewViewModel> {
  private final Provider<EventBus> busProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public WebViewViewModelFactory(Provider<EventBus> busProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.busProvider = busProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Nothing is cached: each call resolves all four providers again.
    return newInstance(busProvider, userRepositoryProvider, contextProvider, gsonProvider);
  }

  public static WebViewViewModelFactory create(Provider<EventBus> busProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new WebViewViewModelFactory(busProvider, userRepositoryProvider, contextProvider, gsonProvider);
  }

  public static WebViewViewModel newInstance(Provider<EventBus> busProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    // The providers are read in constructor order: bus, repository, context, then Gson.
    return new WebViewViewModel(busProvider.get(), userRepositoryProvider.get(), contextProvider.get(), gsonProvider.get());
  }
}
