/*
 * Gson adapter that writes ZonedDateTime as a string through the given formatter and reads it back
 * with the same one, so one formatter defines both directions.
 */
package com.evlaza.common.time;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class ThreeTenGsonAdapter implements JsonSerializer<ZonedDateTime>,
    JsonDeserializer<ZonedDateTime> {

  private final DateTimeFormatter formatter;

  public ThreeTenGsonAdapter(DateTimeFormatter formatter) {
    this.formatter = formatter;
  }

  @Override public ZonedDateTime deserialize(JsonElement json, Type typeOfT,
                                           JsonDeserializationContext context) throws JsonParseException {
    String jsonString = json.getAsString();
    // An empty JSON string yields a null field instead of a parse error.
    if (TextUtils.isEmpty(jsonString)){
      return null;
    }else {
      // ZonedDateTime.FROM needs a zone from the text or the formatter's override zone; without
      // one, parsing throws DateTimeException.
      return formatter.parse(jsonString, ZonedDateTime.FROM);
    }
  }

  @Override public JsonElement serialize(ZonedDateTime src, Type typeOfSrc,
                                         JsonSerializationContext context) {
    return new JsonPrimitive(formatter.format(src));
  }

}
