/*
 * Turns site paths into full addresses on WEB_BASE_URL and tells whether an address is on that
 * same host.
 */
package com.evlaza.games.utils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 拼接 H5 页面地址
 */
public final class UrlBuilder {

  /**
   * H5 页面所在的主机
   */
  public static final String WEB_BASE_URL = "https://game-static.appstatic.example";

  private UrlBuilder() {
  }

  /**
   * 站内路径（可带查询参数）转为完整地址，已是完整地址的原样返回
   *
   * @param path 如 /wallet/bill.html
   */
  public static String buildWebUrl(@NonNull String path) {
    if (TextUtils.isEmpty(path)) {
      return WEB_BASE_URL;
    }
    // A path such as "/wallet/bill.html" gets the base put in front, and "wallet/bill.html" gets a
    // slash added as well. A scheme other than http or https, or no scheme, counts as a site path.
    String scheme = Uri.parse(path).getScheme();
    if ("http".equals(scheme) || "https".equals(scheme)) {
      return path;
    }
    return path.startsWith("/") ? WEB_BASE_URL + path : WEB_BASE_URL + "/" + path;
  }

  /**
   * 是否为 H5 页面所在主机（同协议、主机、端口）上的页面；只有这些页面可以调用原生接口
   */
  public static boolean isWebPage(@Nullable String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    Uri uri = Uri.parse(url);
    Uri base = Uri.parse(WEB_BASE_URL);
    // Uri.getPort returns -1 when no port is written, so an address that spells out its port does
    // not match a base written without one.
    return TextUtils.equals(base.getScheme(), uri.getScheme()) && TextUtils.equals(base.getHost(), uri.getHost())
        && base.getPort() == uri.getPort();
  }
}
