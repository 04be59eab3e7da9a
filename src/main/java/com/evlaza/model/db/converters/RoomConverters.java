package com.evlaza.model.db.converters;

import androidx.room.TypeConverter;

import com.evlaza.common.time.DateTimeUtils;

import org.threeten.bp.o;

public class RoomConverters {

  @TypeConverter
  public static String dateToTimestamp(o date) {
    return date == null ? null : DateTimeUtils.formatDateTime(date);
  }

  @TypeConverter
  public static o fromTimestamp(String value) {
    return value == null ? null : DateTimeUtils.parseDateTime(value);
  }
}
