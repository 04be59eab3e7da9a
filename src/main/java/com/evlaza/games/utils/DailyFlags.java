/*
 * Keeps once-a-day flags in DefaultPreferences. markShown stores today's day number under a key
 * and isShown compares the stored number with today's, so a flag lapses by itself when the Los
 * Angeles date moves on.
 */
package com.evlaza.games.utils;

import androidx.annotation.NonNull;

import com.evlaza.common.helper.DateTimeConfig;
import com.evlaza.common.pref.DefaultPreferences;

import org.threeten.bp.LocalDate;

/**
 * 每天一次的标记：记录最后一次显示的日期（按服务器所在的洛杉矶时区分天），第二天自动失效
 */
public final class DailyFlags {

  private DailyFlags() {
  }

  private static long today() {
    // Returns the epoch-day count in that zone, so the day boundary follows Los Angeles midnight
    // whatever the device's own zone is.
    return LocalDate.now(DateTimeConfig.losAngelesZone).toEpochDay();
  }

  /**
   * 今天是否已经显示过
   */
  public static boolean isShown(@NonNull String key) {
    // A missing key reads as -1, which no current day count equals, so a key that was never marked
    // counts as not shown.
    return DefaultPreferences.getLong(key, -1L) == today();
  }

  /**
   * 标记今天已显示
   */
  public static void markShown(@NonNull String key) {
    DefaultPreferences.putLong(key, today());
  }
}
