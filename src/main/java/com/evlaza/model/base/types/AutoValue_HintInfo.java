/*
 * Converts HintInfo to and from a JSON object with the keys type, title, content, description and
 * icon_url. The nested adapter reads the keys in any order into locals and then builds one
 * instance. On write it emits all five keys in a fixed order through the accessors. The
 * constructor only forwards its five values to the parent class.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HintInfo extends $AutoValue_HintInfo {
  AutoValue_HintInfo(
      @Nullable final Integer type,
      @Nullable final String title,
      final String content,
      @Nullable final String description,
      @Nullable final String icon_url) {
    super(type, title, content, description, icon_url);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<HintInfo> {
    /**
     * The integer adapter serves only type; one string adapter is shared by the four text fields.
     */
    private final TypeAdapter<Integer> integerAdapter;
    private final TypeAdapter<String> stringAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.integerAdapter = gson.getAdapter(Integer.class);
      this.stringAdapter = gson.getAdapter(String.class);
    }
    @Override
    @SuppressWarnings("unchecked")
    public HintInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returns a null HintInfo.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts as null, so a missing key reaches the constructor as null. This
      // includes content, which is not marked @Nullable.
      Integer type = null;
      String title = null;
      String content = null;
      String description = null;
      String icon_url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, leaving the local null, so {"title":null}
        // reads the same as a missing title.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            // This is a boxed Integer, so unlike a primitive field, an absent type stays null
            // rather than becoming 0.
            type = integerAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = stringAdapter.read(jsonReader);
            break;
          }
          case "content": {
            content = stringAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = stringAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            icon_url = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so an input like {"content":"hi","extra":{}} yields
            // content "hi" and all other fields null.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_HintInfo(type, title, content, description, icon_url);
    }
    @Override
    public void write(JsonWriter jsonWriter, HintInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in declaration order. Whether a null field appears as "key":null or is
      // dropped depends on the JsonWriter's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("type");
      integerAdapter.write(jsonWriter, object.type());
      jsonWriter.name("title");
      stringAdapter.write(jsonWriter, object.title());
      jsonWriter.name("content");
      stringAdapter.write(jsonWriter, object.content());
      jsonWriter.name("description");
      stringAdapter.write(jsonWriter, object.description());
      jsonWriter.name("icon_url");
      stringAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.endObject();
    }
  }
}
