package ad.mediation.util;

import timber.log.Timber;

/**
 * Debug log of the ad mediation layer under a caller's tag.
 */
public final class TagLogger {

  private TagLogger() {
  }

  public static void log(String tag, String message) {
    Timber.tag(tag).d(message);
  }
}
