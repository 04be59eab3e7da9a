/*
 * Converts MIME type strings into a set of Matisse MimeType constants by exact string match, with
 * every unrecognised string counted as JPEG.
 */
package com.evlaza.common.helper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zhihu.matisse.MimeType;

import java.util.EnumSet;
import java.util.Set;

public final class MimeTypeUtils {

  /**
   * TextUtils.equals is exact and case-sensitive and accepts null. So "image/JPEG", a type
   * carrying parameters, or a null string falls through to the JPEG default.
   */
  private static MimeType parseMimeType(@NonNull String mimeType) {
    MimeType type = MimeType.JPEG;

    if (TextUtils.equals("image/jpeg", mimeType)) {
      type = MimeType.JPEG;
    } else if (TextUtils.equals("image/png", mimeType)) {
      type = MimeType.PNG;
    } else if (TextUtils.equals("image/gif", mimeType)) {
      type = MimeType.GIF;
    } else if (TextUtils.equals("image/x-ms-bmp", mimeType)) {
      type = MimeType.BMP;
    } else if (TextUtils.equals("image/webp", mimeType)) {
      type = MimeType.WEBP;
    } else if (TextUtils.equals("video/mpeg", mimeType)) {
      type = MimeType.MPEG;
    } else if (TextUtils.equals("video/mp4", mimeType)) {
      type = MimeType.MP4;
    } else if (TextUtils.equals("video/quicktime", mimeType)) {
      type = MimeType.QUICKTIME;
    } else if (TextUtils.equals("video/3gpp", mimeType)) {
      type = MimeType.THREEGPP;
    } else if (TextUtils.equals("video/3gpp2", mimeType)) {
      type = MimeType.THREEGPP2;
    } else if (TextUtils.equals("video/x-matroska", mimeType)) {
      type = MimeType.MKV;
    } else if (TextUtils.equals("video/webm", mimeType)) {
      type = MimeType.WEBM;
    } else if (TextUtils.equals("video/mp2ts", mimeType)) {
      type = MimeType.TS;
    } else if (TextUtils.equals("video/avi", mimeType)) {
      type = MimeType.AVI;
    }

    return type;
  }

  /**
   * Because the result is an EnumSet, duplicates and unknown strings collapse. For example,
   * {"image/png", "text/plain", "foo"} gives {JPEG, PNG}. An empty array gives an empty set, and a
   * null array throws NullPointerException when the loop starts.
   */
  public static Set<MimeType> parseMimeTypes(@NonNull String[] mimeTypes) {
    Set<MimeType> mimeTypeSet = EnumSet.noneOf(MimeType.class);

    for (String mimeType : mimeTypes) {
      MimeType type = parseMimeType(mimeType);
      mimeTypeSet.add(type);
    }

    return mimeTypeSet;
  }
}
