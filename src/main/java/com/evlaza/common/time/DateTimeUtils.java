/*
 * Formats durations and date-times through string resources, and parses one fixed text pattern
 * into zoned date-times. Formatting reads appContext, so setAppContext must run before
 * formatDuration or formatDateTime.
 */
package com.evlaza.common.time;

import android.content.Context;

import com.evlaza.common.R;
import com.evlaza.common.helper.DateTimeConfig;

import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class DateTimeUtils {

  private static Context appContext;

  /**
   * Picks the coarsest non-zero unit: 90061 s is 25 h 1 m 1 s, so days is 1 and the day format
   * wins; 3725 s gives 1, 2, 5 for the hours format; 125 s gives the minutes-seconds format with 2
   * and 5. Years count 365-day blocks.
   */
  public static String formatDuration(long timeInSecond) {
    int hours, minutes, seconds;

    hours = (int) (timeInSecond / 3600);
    timeInSecond = timeInSecond % 3600;
    minutes = (int) (timeInSecond / 60);
    timeInSecond = timeInSecond % 60;
    seconds = (int) (timeInSecond);

    int years = hours / 24 / 365;
    if (years != 0) {
      return String.format(
          Locale.US,
          appContext.getResources().getString(R.string.text_time_year_formatter),
          years
      );
    }
    int days = hours / 24;

    if (days != 0) {
      return String.format(
          Locale.US,
          appContext.getResources().getString(R.string.text_time_day_formatter),
          days
      );
    }
    if (hours == 0) {
      return String.format(
          Locale.US,
          appContext.getResources().getString(R.string.text_time_duration_mmss_formatter),
          minutes % 60,
          seconds % 60
      );
    }

    return String.format(
        Locale.US,
        appContext.getResources().getString(R.string.text_time_duration_hhmmss_formatter),
        hours,
        minutes % 60,
        seconds % 60
    );
  }

  public static String formatDateTime(ZonedDateTime dateTime){
    return appContext.getString(R.string.simple_date_str_formatter,
        dateTime.getYear(),
        dateTime.getMonthValue(),
        dateTime.getDayOfMonth(),
        dateTime.getHour(),
        dateTime.getMinute(),
        dateTime.getSecond()
    );
  }

  public static ZonedDateTime parseDateTime(String dateTime){
    // The text carries no zone, so the time is read as local to DateTimeConfig.losAngelesZone;
    // text not matching the pattern throws DateTimeParseException.
    return LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        .atZone(DateTimeConfig.losAngelesZone);
  }

  public static void setAppContext(Context context) {
    DateTimeUtils.appContext = context;
  }
}
