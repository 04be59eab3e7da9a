// Stand-in for AToast (com.felix.atoast, not served by the registry): only the members this app calls.
package com.felix.atoast.library;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.felix.atoast.library.config.ToastConfig;

/**
 * Coloured toasts: a short {@link Toast} whose text view has the kind's background colour.
 */
public final class AToast {
  private static Context appContext;
  private static ToastConfig config = new ToastConfig.Builder().build();

  private AToast() {
  }

  public static void init(Context context, ToastConfig toastConfig) {
    appContext = context.getApplicationContext();
    config = toastConfig;
  }

  public static void info(String message) {
    show(message, config.getInfoColor());
  }

  public static void infoRes(int message) {
    info(appContext.getString(message));
  }

  public static void error(String message) {
    show(message, config.getErrorColor());
  }

  public static void errorRes(int message) {
    error(appContext.getString(message));
  }

  public static void success(String message) {
    show(message, config.getSuccessColor());
  }

  public static void successRes(int message) {
    success(appContext.getString(message));
  }

  public static void warning(String message) {
    show(message, config.getWarningColor());
  }

  public static void warningRes(int message) {
    warning(appContext.getString(message));
  }

  private static void show(String message, int color) {
    if (appContext == null) {
      throw new IllegalStateException("AToast.init was not called");
    }
    Toast toast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT);
    // On Android 11 and later, when the app targets that level, getView gives null for a text
    // toast, so the toast then shows without the kind's colour.
    View view = toast.getView();
    if (view != null) {
      view.setBackgroundColor(color);
    }
    toast.show();
  }
}
