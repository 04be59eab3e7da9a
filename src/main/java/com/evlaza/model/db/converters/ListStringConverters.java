/*
 * Lets Room store a List<String> column as JSON text and read it back, using the shared Gson
 * instance from GsonProvider.
 */
package com.evlaza.model.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.evlaza.common.di.provider.GsonProvider;

import java.util.List;

public class ListStringConverters {

  @TypeConverter
  public static String objectToString(List<String> list) {
    return GsonProvider.getGson().toJson(list);
  }

  @TypeConverter
  public static List<String> stringToObject(String stringValue) {
    // The anonymous TypeToken carries List<String> past erasure so Gson builds that list type.
    return GsonProvider.getGson()
        .fromJson(stringValue, new TypeToken<List<String>>() {}.getType());
  }
}
