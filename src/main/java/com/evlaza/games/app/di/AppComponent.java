package com.evlaza.games.app.di;

import com.evlaza.games.app.App;

import dagger.android.AndroidInjector;

/**
 * The application's dependency graph (implemented by {@link DaggerAppComponent}).
 */
public interface AppComponent extends AndroidInjector<App> {
}
