/*
 * Supplies ApiConfig for injection: get() takes a DateTimeFormatter from its provider and hands it
 * to EventBusModule.provideApiConfig. The static helpers build the value without a factory
 * instance, and create() only wraps the module and the provider.
 */
package com.evlaza.games.app.di;

import com.evlaza.common.di.provider.config.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class ApiConfigFactory implements Factory<ApiConfig> {
  private final EventBusModule module;
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public ApiConfigFactory(EventBusModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public ApiConfig get() {
    return provideInstance(module, dateTimeFormatterProvider);
  }

  public static ApiConfig provideInstance(EventBusModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    // The formatter is fetched on each call, and provideApiConfig builds a new ApiConfig each
    // time; this class keeps no instance.
    return proxyProvideApiConfig(module, dateTimeFormatterProvider.get());
  }

  public static ApiConfig proxyProvideApiConfig(EventBusModule instance,
      DateTimeFormatter dateTimeFormatter) {
    // A null from the module method ends in a NullPointerException with this message instead of
    // reaching an injection site.
    return Preconditions.checkNotNull(
        instance.provideApiConfig(dateTimeFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiConfigFactory create(EventBusModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new ApiConfigFactory(module, dateTimeFormatterProvider);
  }
}
