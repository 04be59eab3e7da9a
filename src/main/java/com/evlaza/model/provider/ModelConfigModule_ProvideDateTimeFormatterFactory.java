/*
 * Lets Dagger obtain the formatter from ModelConfigModule. get calls provideInstance, which calls
 * the module's provideDateTimeFormatter through proxyProvideDateTimeFormatter and throws a
 * NullPointerException with the given message if that returned null.
 */
package com.evlaza.model.provider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class ModelConfigModule_ProvideDateTimeFormatterFactory implements Provider<DateTimeFormatter> {
  private final ModelConfigModule module;

  public ModelConfigModule_ProvideDateTimeFormatterFactory(ModelConfigModule module) {
    this.module = module;
  }

  /**
   * No caching happens here; every call builds a new formatter by running the module method again.
   */
  @Override
  public DateTimeFormatter get() {
    return provideInstance(module);
  }

  public static DateTimeFormatter provideInstance(ModelConfigModule module) {
    return proxyProvideDateTimeFormatter(module);
  }

  public static DateTimeFormatter proxyProvideDateTimeFormatter(ModelConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDateTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelConfigModule_ProvideDateTimeFormatterFactory create(ModelConfigModule module) {
    return new ModelConfigModule_ProvideDateTimeFormatterFactory(module);
  }
}
