package com.evlaza.games.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.evlaza.games.app.App;

import timber.log.Timber;

import java.io.File;

/**
 * 安装下载好的 Apk，或打开应用商店
 */
public final class ApkInstallHelper {

  public static final String FILE_PROVIDER_AUTHORITY = "com.assemble.battle.cn.fileprovider";

  private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

  private ApkInstallHelper() {
  }

  /**
   * 调起系统安装器安装 Apk
   */
  public static void install(@NonNull File apkFile) {
    if (!apkFile.exists()) {
      Timber.w("apk file not exists : %s", apkFile.getPath());
      return;
    }
    Context context = App.getInstance();
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Uri uri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, apkFile);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      uri = Uri.fromFile(apkFile);
    }
    intent.setDataAndType(uri, APK_MIME_TYPE);
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Timber.e(e, "install apk error");
    }
  }

  /**
   * 打开应用商店中本应用的详情页，没有商店时打开网页版
   */
  public static void openStore(@NonNull Activity activity) {
    String packageName = activity.getPackageName();
    try {
      activity.startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("market://details?id=" + packageName)));
    } catch (ActivityNotFoundException e) {
      activity.startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
  }
}
