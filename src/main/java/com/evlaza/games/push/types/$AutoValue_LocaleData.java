/*
 * Maps LocaleData to and from JSON with Gson. The adapter resolves a String adapter and a
 * List<String> adapter from the Gson instance. read turns an object with content, loc_key and
 * loc_args into AutoValue_LocaleData, and write emits those three names back in a fixed order.
 */
package com.evlaza.games.push.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_LocaleData extends $$AutoValue_LocaleData {

  $AutoValue_LocaleData(
      @Nullable String content,
      @Nullable String loc_key,
      @Nullable List<String> loc_args) {
    super(content, loc_key, loc_args);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LocaleData> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<List<String>> listStringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      // There is no class literal for List<String>, so the parameterized type is built with
      // TypeToken.getParameterized and the resulting adapter is cast to the element-typed form.
      this.listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    @Override
    public LocaleData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String content = null;
      String loc_key = null;
      // All three default to null, so {} reads as an instance with every field null rather than
      // failing.
      List<String> loc_args = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so "loc_args":null leaves the list null rather than empty.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "content": {
            content = stringAdapter.read(jsonReader);
            break;
          }
          case "loc_key": {
            loc_key = stringAdapter.read(jsonReader);
            break;
          }
          case "loc_args": {
            // Reads the whole JSON array of strings; ["a","b"] becomes a two-element list.
            loc_args = listStringAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LocaleData(content, loc_key, loc_args);
    }

    @Override
    public void write(JsonWriter jsonWriter, LocaleData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("content");
      stringAdapter.write(jsonWriter, object.content());
      jsonWriter.name("loc_key");
      stringAdapter.write(jsonWriter, object.loc_key());
      jsonWriter.name("loc_args");
      // A null list is passed to the adapter as is, and its output follows the writer's
      // serializeNulls setting.
      listStringAdapter.write(jsonWriter, object.loc_args());
      jsonWriter.endObject();
    }
  }

}
