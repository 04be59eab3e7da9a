/*
 * Supplies the Context from AppContextModule for injection: get() calls the module's
 * provideContext and rejects a null result.
 */
package com.evlaza.games.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextModule_ProvideContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public AppContextModule_ProvideContextFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AppContextModule module) {
    return proxyProvideContext(module);
  }

  public static Context proxyProvideContext(AppContextModule instance) {
    // A null result throws NullPointerException with this message; the module fixes its context in
    // its constructor, so each call returns the same object.
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppContextModule_ProvideContextFactory create(AppContextModule module) {
    return new AppContextModule_ProvideContextFactory(module);
  }
}
