package com.evlaza.model.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlaza.common.di.provider.GsonProvider;

import java.util.List;

public class ListStringConverters {

  @TypeConverter
  public static String objectToString(List<String> participantItemList) {
    Gson gson = GsonProvider.getGson();
    return gson.toJson(participantItemList);
  }

  @TypeConverter
  public static List<String> stringToObject(String stringValue) {
    return GsonProvider.getGson()
        .fromJson(stringValue, new TypeToken<List<String>>() {}.getType());
  }
}
