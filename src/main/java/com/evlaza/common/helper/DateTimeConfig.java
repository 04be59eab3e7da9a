/*
 * Exposes one shared America/Los_Angeles zone; the static block builds two durations and discards
 * them.
 */
package com.evlaza.common.helper;

import org.threeten.bp.Duration;
import org.threeten.bp.ZoneId;

public final class DateTimeConfig {

  public static final ZoneId losAngelesZone = ZoneId.of("America/Los_Angeles");

  static {
    Duration.ofDays(1L);
    Duration.ofHours(3L);
  }
}
