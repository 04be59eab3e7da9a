/*
 * Thin wrappers over AToast that show info, error, success and warning toasts from a string or a
 * string resource. setupToastColors must run before any toast, since it alone calls AToast.init
 * with the app's colour resources.
 */
package com.evlaza.common.screen;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.felix.atoast.library.AToast;
import com.felix.atoast.library.config.ToastConfig;
import com.evlaza.common.R;

public final class ToastUtils {

  public static void setupToastColors(Context context) {
    ToastConfig.Builder builder = new ToastConfig.Builder();
    builder.setInfoColor(context.getResources().getColor(R.color.toast_info_bg));
    builder.setErrorColor(context.getResources().getColor(R.color.toast_error_bg));
    builder.setSuccessColor(context.getResources().getColor(R.color.toast_success_bg));
    builder.setWarningColor(context.getResources().getColor(R.color.toast_waring_bg));
    builder.setNormalColor(context.getResources().getColor(R.color.toast_normal_bg));

    AToast.init(context, builder.build());
  }

  /**
   * Identical to showInfoRes: the message gets the info style.
   */
  public static void showRes(@StringRes int message) {
    AToast.infoRes(message);
  }

  public static void showInfoRes(@StringRes int message) {
    AToast.infoRes(message);
  }

  public static void showInfo(@NonNull String message) {
    // TextUtils.isEmpty is also true for null, so null or empty messages show no toast at all.
    if (TextUtils.isEmpty(message)) {
      return;
    }
    AToast.info(message);
  }

  public static void showErrorRes(@StringRes int message) {
    AToast.errorRes(message);
  }

  public static void showError(@NonNull String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    AToast.error(message);
  }

  public static void showSuccessRes(@StringRes int message) {
    AToast.successRes(message);
  }

  public static void showSuccess(@NonNull String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    AToast.success(message);
  }

  public static void showWarningRes(@StringRes int message) {
    AToast.warningRes(message);
  }


  public static void showWarning(@NonNull String message) {
    AToast.warning(message);
  }

}
