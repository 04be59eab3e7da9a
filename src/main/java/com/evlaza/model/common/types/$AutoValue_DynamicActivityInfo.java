/*
 * Converts DynamicActivityInfo to and from JSON with Gson. The constructor forwards id, image and
 * url to its superclass. The nested GsonTypeAdapter reads an object with id, image and url keys
 * into an AutoValue_DynamicActivityInfo and writes the same three keys back, using an Integer
 * adapter and a String adapter fetched once from the Gson instance.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DynamicActivityInfo extends $$AutoValue_DynamicActivityInfo {

  $AutoValue_DynamicActivityInfo(
      final int id,
      final String image,
      final String url) {
    super(id, image, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DynamicActivityInfo> {
    private final TypeAdapter<Integer> int__adapter;
    private final TypeAdapter<String> string_adapter;
    public GsonTypeAdapter(Gson gson) {
      // Each field is read through an adapter that Gson supplies, so any registered replacement
      // for Integer or String handling is used for this type too.
      this.int__adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public DynamicActivityInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // An absent or null id becomes 0, and an absent image or url stays null.
      int id = 0;
      String image = null;
      String url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here, so the Integer result assigned to the int id is never
        // null when it is unboxed below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = this.int__adapter.read(jsonReader);
            break;
          }
          case "image": {
            image = this.string_adapter.read(jsonReader);
            break;
          }
          case "url": {
            url = this.string_adapter.read(jsonReader);
            break;
          }
          // Unrecognised keys have their value skipped, so added fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DynamicActivityInfo(id, image, url);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final DynamicActivityInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Always writes id, image and url in this order. Null image or url values are passed to the
      // String adapter as they are.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.int__adapter.write(jsonWriter, object.id());
      jsonWriter.name("image");
      this.string_adapter.write(jsonWriter, object.image());
      jsonWriter.name("url");
      this.string_adapter.write(jsonWriter, object.url());
      jsonWriter.endObject();
    }
  }
}
