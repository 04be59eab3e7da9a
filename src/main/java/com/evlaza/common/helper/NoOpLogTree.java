/*
 * Timber tree that discards every log: log writes nothing, and d and e only format their arguments
 * when there are any, then drop the result.
 */
package com.evlaza.common.helper;

import android.text.TextUtils;

import timber.log.Timber;

public class NoOpLogTree extends Timber.Tree {

  @Override
  protected void log(int priority, String tag, String message, Throwable t) { }

  @Override
  public void d(String message, Object... args) {
    if (TextUtils.isEmpty(message)) {
      return;
    }

    if (args.length > 0) {
      // The formatted text is unused, yet a pattern that doesn't fit args can still throw from
      // String.format.
      String.format(message, args);
    }

  }

  @Override
  public void e(Throwable t, String message, Object... args) {
    if (TextUtils.isEmpty(message)) {
      return;
    }

    if (args.length > 0) {
      String.format(message, args);
    }
  }
}
