/*
 * Rewrites image URLs on four fixed static hosts into sized, re-encoded variants by appending an
 * x-oss-process query; URLs on any other host pass through unchanged. The named helpers pass fixed
 * dp sizes into resizeUrl, which asks buildOssUrl for a square box.
 */
package com.evlaza.common.helper;

import android.text.TextUtils;

import com.evlaza.common.screen.ScreenUtils;

import java.util.Locale;

public final class OssImageUtils {

  /**
   * Pixel sizes are computed once, at class initialisation, from whatever density ScreenUtils
   * reports then.
   */
  private static final int thumbnailSize = ScreenUtils.dpToPx(40);
  private static final int iconSize = ScreenUtils.dpToPx(80);
  private static final int avatarSize = ScreenUtils.dpToPx(50);
  private static final int coverSize = ScreenUtils.dpToPx(100);

  public static String toThumbnailUrl(String imageUrl) {
    return resizeUrl(imageUrl, thumbnailSize);
  }

  public static String toIconUrl(String imageUrl) {
    return resizeUrl(imageUrl, iconSize);
  }

  public static String toCoverUrl(String imageUrl) {
    return resizeUrl(imageUrl, coverSize);
  }

  public static String toAvatarUrl(String url) {
    return resizeUrl(url, avatarSize);
  }

  /**
   * Arguments are ordered height, then width. GIFs are converted to PNG; other images get limit_0
   * and WebP. For example, height and width 120 on a .jpg append
   * "?x-oss-process=image/resize,h_120,w_120,limit_0/format,webp".
   */
  public static String buildOssUrl(String url, int height, int width) {
    if (!isOssHost(url)) {
      return url;
    } else {
      if (isGif(url)) {
        return appendParams(url, String.format(Locale.US, "?x-oss-process=image/resize,h_%d,w_%d/format,png", height, width));
      } else {
        return appendParams(url, String.format(Locale.US, "?x-oss-process=image/resize,h_%d,w_%d,limit_0/format,webp", height, width));
      }
    }
  }

  /**
   * 将url 改为正方形的，width, height 一样
   * @param url 原始url
   * @param width 宽度
   */

  public static String resizeUrl(String url, int width) {
    return buildOssUrl(url, width, width);
  }

  public static String toWebpUrl(String url) {
    if (TextUtils.isEmpty(url)) {
      return url;
    }

    // URLs already ending in "webp" and GIFs are returned unchanged, as is any URL off the listed
    // hosts.
    if (isOssHost(url) && !url.endsWith("webp") && !isGif(url)) {
      return appendParams(url, "?x-oss-process=image/format,webp");
    }

    return url;
  }

  private static boolean isGif(String url) {
    // Case-sensitive suffix test on the whole URL, so ".GIF", or a GIF URL followed by a query
    // string, is not treated as a GIF.
    return url.endsWith(".gif");
  }

  private static boolean isOssHost(String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }

    // Matches scheme plus host as a prefix, so http URLs never qualify.
    return url.startsWith("https://static-app.appstatic.example")
        || url.startsWith("https://static-app.appstatic-alt.example")
        || url.startsWith("https://game-static.appstatic.example")
        || url.startsWith("https://game-static.appstatic-alt.example")
        ;
  }

  private static String appendParams(String url, String suffix) {
    if (TextUtils.isEmpty(url)) {
      // Returns an empty string, not null, for empty input; callers here have already passed
      // isOssHost, which rejects empty URLs.
      return "";
    }

    return url + suffix;
  }
}
