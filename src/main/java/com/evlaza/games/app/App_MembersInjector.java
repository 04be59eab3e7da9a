/*
 * Static setters that write each injected dependency into the matching package-private field of
 * App, one method per @Inject field. They assign the fields directly, so those fields cannot be
 * private. The Lazy values are stored unresolved and build their objects on the first get().
 */
package com.evlaza.games.app;

import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.evlaza.games.utils.UserDataCleaner;
import com.google.gson.Gson;

import dagger.Lazy;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class App_MembersInjector {
  public static void injectViewModelFactory(App instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBus(App instance, Lazy<EventBus> bus) {
    instance.bus = bus;
  }

  public static void injectHttpClient(App instance, Lazy<OkHttpClient> httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectAuthInterceptor(App instance, Lazy<AuthInterceptor> authInterceptor) {
    instance.authInterceptor = authInterceptor;
  }

  public static void injectGson(App instance, Lazy<Gson> gson) {
    instance.gson = gson;
  }

  public static void injectUserDataCleaner(App instance, Lazy<UserDataCleaner> userDataCleaner) {
    instance.userDataCleaner = userDataCleaner;
  }
}
