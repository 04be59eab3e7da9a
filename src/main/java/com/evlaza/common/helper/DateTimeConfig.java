package com.evlaza.common.helper;

import org.threeten.bp.l;

public final class DateTimeConfig {

  public static final l losAngelesZone = l.k("America/Los_Angeles");

  static {
    org.threeten.bp.c_2.e(1L);
    org.threeten.bp.c_2.f(3L);
  }
}
