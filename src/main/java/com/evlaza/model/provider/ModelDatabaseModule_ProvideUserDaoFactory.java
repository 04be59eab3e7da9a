/*
 * Lets Dagger obtain the UserDao. get asks helperProvider for the DatabaseHelper, hands it to
 * ModelDatabaseModule.provideUserDao and throws a NullPointerException if the DAO it gets back is
 * null.
 */
package com.evlaza.model.provider;

import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelDatabaseModule_ProvideUserDaoFactory implements Provider<UserDao> {
  private final ModelDatabaseModule module;

  private final Provider<DatabaseHelper> helperProvider;

  public ModelDatabaseModule_ProvideUserDaoFactory(ModelDatabaseModule module,
      Provider<DatabaseHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UserDao get() {
    // Each call fetches the helper again and asks it for a DAO; this factory keeps no instance, so
    // helperProvider decides whether the same database is reused.
    return provideInstance(module, helperProvider);
  }

  public static UserDao provideInstance(ModelDatabaseModule module,
      Provider<DatabaseHelper> helperProvider) {
    return proxyProvideUserDao(module, helperProvider.get());
  }

  public static UserDao proxyProvideUserDao(ModelDatabaseModule instance,
      DatabaseHelper helper) {
    return Preconditions.checkNotNull(
        instance.provideUserDao(helper), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelDatabaseModule_ProvideUserDaoFactory create(ModelDatabaseModule module,
      Provider<DatabaseHelper> helperProvider) {
    return new ModelDatabaseModule_ProvideUserDaoFactory(module, helperProvider);
  }
}
