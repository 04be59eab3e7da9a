/*
 * Lets Dagger build the database. get resolves a Context from contextProvider, passes it to
 * ModelDatabaseModule.provideDatabaseHelper and rejects a null result with a NullPointerException.
 * The static methods let other code run the same steps with its own module and provider.
 */
package com.evlaza.model.provider;

import android.content.Context;

import com.evlaza.model.db.DatabaseHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelDatabaseModule_ProvideDatabaseHelperFactory implements Provider<DatabaseHelper> {
  private final ModelDatabaseModule module;

  private final Provider<Context> contextProvider;

  public ModelDatabaseModule_ProvideDatabaseHelperFactory(ModelDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    // Nothing is cached: each call asks contextProvider for a Context and runs a new database
    // builder, so reuse depends on the caller.
    return provideInstance(module, contextProvider);
  }

  public static DatabaseHelper provideInstance(ModelDatabaseModule module,
      Provider<Context> contextProvider) {
    return proxyProvideDatabaseHelper(module, contextProvider.get());
  }

  public static DatabaseHelper proxyProvideDatabaseHelper(ModelDatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideDatabaseHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelDatabaseModule_ProvideDatabaseHelperFactory create(ModelDatabaseModule module,
      Provider<Context> contextProvider) {
    return new ModelDatabaseModule_ProvideDatabaseHelperFactory(module, contextProvider);
  }
}
