// Stand-in for the Kuaishou ad SDK's plugin loader (com.kwai.sodler, not served by the registry): only the
// members this app calls.
package com.kwai.sodler.lib;

import android.util.Log;

/**
 * The plugin loader's log.
 */
public class a {

  /** Logs an error message under {@code tag}. */
  public static void e(String tag, String message) {
    Log.e(tag, message);
  }

  /** Logs a caught throwable with its stack trace under {@code tag}. */
  public static void a(String tag, Throwable throwable) {
    Log.w(tag, throwable);
  }
}
