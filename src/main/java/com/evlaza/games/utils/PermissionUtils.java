/*
 * Holds runtime-permission helpers. One checks grants by delegating to the PermissionsDispatcher
 * library. One shows a warning toast from a string resource. One opens this app's system settings
 * page, falling back to the general settings screen.
 */
package com.evlaza.games.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.evlaza.common.screen.ToastUtils;

import timber.log.Timber;

/**
 * 运行时权限的检查、提示与设置页
 */
public final class PermissionUtils {

  private PermissionUtils() {
  }

  /**
   * 是否已获得全部权限
   */
  public static boolean hasPermissions(@NonNull Context context, @NonNull String... perms) {
    // The full package name is needed because this class has the same simple name. The call
    // returns true only when every listed permission is granted.
    return permissions.dispatcher.PermissionUtils.hasSelfPermissions(context, perms);
  }

  /**
   * 提示用户去打开权限
   */
  public static void showPermissionToast(@NonNull Context context, @StringRes int message) {
    ToastUtils.showWarning(context.getString(message));
  }

  /**
   * 打开本应用的系统设置页，让用户手动授权
   */
  public static void openAppSettings(@NonNull Context context) {
    // The package:<own package> URI points the details screen at this app.
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.getPackageName(), null));
    // NEW_TASK lets a non-Activity context, such as the application, start the screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Timber.e(e, "open app settings error");
      // If no activity handles the details action, this falls back to the main settings screen;
      // this second start is not wrapped in a catch.
      context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }
}
