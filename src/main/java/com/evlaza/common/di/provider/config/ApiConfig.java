package com.evlaza.common.di.provider.config;

import com.google.gson.TypeAdapterFactory;

import java.util.Arrays;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * How the API's JSON is read: the Gson adapter factories of the API types and the format of its
 * date-times.
 */
public final class ApiConfig {
  private final DateTimeFormatter dateTimeFormatter;
  private final List<TypeAdapterFactory> typeAdapterFactories;

  public ApiConfig(DateTimeFormatter dateTimeFormatter, TypeAdapterFactory... typeAdapterFactories) {
    this.dateTimeFormatter = dateTimeFormatter;
    this.typeAdapterFactories = Arrays.asList(typeAdapterFactories);
  }

  public DateTimeFormatter getDateTimeFormatter() {
    return dateTimeFormatter;
  }

  public List<TypeAdapterFactory> getTypeAdapterFactories() {
    return typeAdapterFactories;
  }
}
