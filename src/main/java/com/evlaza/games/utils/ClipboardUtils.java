/*
 * Puts text on the system clipboard as a single plain-text clip, and reports false only when the
 * clipboard service can't be obtained.
 */
package com.evlaza.games.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 剪贴板
 */
public final class ClipboardUtils {

  private ClipboardUtils() {
  }

  /**
   * 复制文字到剪贴板
   *
   * @return 是否复制成功
   */
  public static boolean copyText(@NonNull Context context, CharSequence text) {
    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    if (clipboard == null) {
      return false;
    }
    // The clip carries no label, only the text, and it replaces whatever clip was primary before.
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    return true;
  }
}
