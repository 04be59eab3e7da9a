/*
 * Converts ZonedDateTime values to and from the text form produced by DateTimeUtils so Room can
 * store them; a null on either side passes through as null.
 */
package com.evlaza.model.db.converters;

import androidx.room.TypeConverter;

import com.evlaza.common.time.DateTimeUtils;

import org.threeten.bp.ZonedDateTime;

public class RoomConverters {

  @TypeConverter
  public static String dateToTimestamp(ZonedDateTime date) {
    return date == null ? null : DateTimeUtils.formatDateTime(date);
  }

  @TypeConverter
  public static ZonedDateTime fromTimestamp(String value) {
    return value == null ? null : DateTimeUtils.parseDateTime(value);
  }
}
