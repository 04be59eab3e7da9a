package ad.mediation.util;

import timber.log.Timber;

/**
 * Debug log of the ad mediation layer.
 */
public final class Logger {
  private static final String TAG = "AdMediation";

  private Logger() {
  }

  public static void log(String message) {
    Timber.tag(TAG).d(message);
  }
}
