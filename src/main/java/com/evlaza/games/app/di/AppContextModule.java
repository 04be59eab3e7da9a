/*
 * Provides the application context for injection; the constructor keeps getApplicationContext(),
 * so passing an Activity does not keep that Activity alive.
 */
package com.evlaza.games.app.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The application context.
 */
@Module
public class AppContextModule {
  private final Context context;

  public AppContextModule(Context context) {
    this.context = context.getApplicationContext();
  }

  @Provides @Singleton
  Context provideContext() {
    return context;
  }
}
