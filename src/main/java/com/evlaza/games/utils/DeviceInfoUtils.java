/*
 * Collects device and app details into a JSON string: the Android ID; brand, model, OS release and
 * SDK level from Build; and the app's versionName from the package manager.
 */
package com.evlaza.games.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息，用于在统计后台登记测试设备
 */
public final class DeviceInfoUtils {

  private DeviceInfoUtils() {
  }

  /**
   * 设备信息 JSON：device_id、品牌、型号、系统版本和应用版本
   */
  @SuppressLint("HardwareIds")
  public static String buildDeviceInfo(@NonNull Context context) {
    JSONObject info = new JSONObject();
    try {
      // On Android's JSONObject a null value removes the key, so a device without an ANDROID_ID
      // yields JSON with no device_id.
      info.put("device_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
      info.put("brand", Build.BRAND);
      info.put("model", Build.MODEL);
      info.put("os_version", Build.VERSION.RELEASE);
      info.put("sdk_int", Build.VERSION.SDK_INT);
      try {
        // If the app's own package can't be found, app_version is set to an empty string instead
        // of failing the whole call.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        info.put("app_version", packageInfo.versionName);
      } catch (PackageManager.NameNotFoundException e) {
        info.put("app_version", "");
      }
    } catch (JSONException e) {
      // Keys are literals and the values are strings or an int, so put has no case that throws
      // here. The rethrow only satisfies the checked exception, and callers need no catch.
      throw new IllegalStateException(e);
    }
    return info.toString();
  }
}
