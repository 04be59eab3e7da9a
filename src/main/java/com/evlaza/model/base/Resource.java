/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status and, for errors, a message. The private
 * constructor leaves the three static factories as the only way to make one.
 */
package com.evlaza.model.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A value with its loading status, as emitted by {@link NetworkBoundResource}.
 */
public class Resource<T> {
  @NonNull
  public final Status status;
  @Nullable
  public final T data;
  @Nullable
  public final String message;

  private Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
    this.status = status;
    this.data = data;
    this.message = message;
  }

  public static <T> Resource<T> success(@Nullable T data) {
    return new Resource<>(Status.SUCCESS, data, null);
  }

  public static <T> Resource<T> error(Throwable throwable, @Nullable T data) {
    // throwable must not be null; the message is null when the throwable has none.
    return new Resource<>(Status.ERROR, data, throwable.getMessage());
  }

  public static <T> Resource<T> loading(@Nullable T data) {
    return new Resource<>(Status.LOADING, data, null);
  }
}
