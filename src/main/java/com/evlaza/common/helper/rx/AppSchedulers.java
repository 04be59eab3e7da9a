package com.evlaza.common.helper.rx;

import com.evlaza.common.utils.net.ApiError;
import com.evlaza.common.utils.net.ApiErrorProcessor;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Schedulers and the shared error consumers of Rx chains.
 */
public final class AppSchedulers {

  /**
   * Hands an error to {@link ApiErrorProcessor}: API errors by their code, other failures as
   * network errors.
   */
  public static final Consumer<Throwable> ERROR_CONSUMER = throwable -> {
    if (throwable instanceof ApiError) {
      ApiErrorProcessor.processApiError((ApiError) throwable);
    } else {
      ApiErrorProcessor.handleException(throwable);
    }
  };

  /**
   * Only logs the error: for background calls the user should not hear about.
   */
  public static final Consumer<Throwable> ERROR_CONSUMER_QUIET =
      throwable -> Timber.w(throwable, "quiet error");

  public static final Consumer<ApiError> API_ERROR_HANDLER = ApiErrorProcessor::processApiError;

  private AppSchedulers() {
  }

  public static Scheduler mainThread() {
    return AndroidSchedulers.mainThread();
  }

  public static <T> Consumer<T> emptyConsumer() {
    return t -> {
    };
  }
}
