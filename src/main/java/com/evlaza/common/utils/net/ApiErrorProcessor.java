/*
 * Turns failed network calls into user feedback: server error codes become bus events or warning
 * toasts, and HTTP or connection exceptions become a toast or a NetworkErrorEvent. init must run
 * first, since both entry points read the static context, bus and main-thread handler it sets.
 */
package com.evlaza.common.utils.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evlaza.common.R;
import com.evlaza.common.screen.ToastUtils;

import timber.log.Timber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public final class ApiErrorProcessor {

  private static Context context;

  private static EventBus eventBus;

  private static Handler handler;

  public static void init(Context context, EventBus eventBus) {
    ApiErrorProcessor.context = context;
    ApiErrorProcessor.eventBus = eventBus;

    // The handler is created once and kept across later init calls, which replace only the context
    // and bus.
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
  }

  public static void processApiError(ApiError apiError) {
    Timber.e(apiError, "ApiErrorProcessor");

    if (apiError.getErrcode() > 0) {
      if (10011 == apiError.getErrcode() || 10013 == apiError.getErrcode()) {
        eventBus.post(new ErrcodeEvent(apiError.getErrcode()));
      } else if (20101 == apiError.getErrcode() || 10009 == apiError.getErrcode() ||
          10010 == apiError.getErrcode()) {
        Timber.e(apiError, "post token error");
        eventBus.post(new TokenErrorEvent(apiError.getErrcode()));
      } else {
        // Example: code 12345 looks up a string resource named error_12345; getIdentifier returns
        // 0 when none exists, which moves on to the message branch.
        String resName = "error_" + apiError.getErrcode();
        int resourceID = context.getResources()
            .getIdentifier(resName, "string",
                context.getPackageName());

        if (resourceID > 0) {
          // Toasts go through the main-looper handler, so this method can be called from any
          // thread.
          handler.post(() -> ToastUtils.showWarningRes(resourceID));
        } else if (!TextUtils.isEmpty(apiError.getErrmsg())) {
          handler.post(() -> ToastUtils.showWarning(apiError.getErrmsg()));
        } else {
          handler.post(() -> ToastUtils.showWarningRes(R.string.error_default));
        }
      }
    }
  }

  public static void handleException(Throwable ex) {
    Timber.e(ex, "ApiErrorProcessor Other Exception");
    if (ex instanceof HttpException) {
      int code = ((HttpException) ex).code();

      // Only these status codes show a toast; any other status, such as 400, is logged and
      // dropped.
      switch (code) {
        case 401: // UnAuthorised
        case 408: // request timeout
        case 500: // Internal Server Error
        case 503: // service unavailable
        case 502: // bad gateway
        case 504: // gateway timeout
        case 403: // forbidden
        case 404: // not found
          handler.post(() -> ToastUtils.showWarningRes(R.string.network_error));
          break;
        default:
          break;
      }
    } else if (ex instanceof ConnectException
        || ex instanceof SocketTimeoutException
        || ex instanceof UnknownHostException) {
      // Any other exception type, ApiError included, is only logged.
      eventBus.post(new NetworkErrorEvent());
    }
  }
}
