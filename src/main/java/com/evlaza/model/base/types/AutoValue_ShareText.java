/*
 * Converts ShareText, with text plus an optional package_name and image_url, to and from a
 * three-key JSON object. The nested adapter gathers the keys in any order, builds the instance
 * once the object ends, and writes the keys back through the accessors in a fixed order.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ShareText extends $AutoValue_ShareText {
  AutoValue_ShareText(
      final String text,
      @Nullable final String package_name,
      @Nullable final String image_url) {
    super(text, package_name, image_url);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<ShareText> {
    /**
     * One string adapter serves all three fields, since every field is a String.
     */
    private final TypeAdapter<String> stringAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }
    @Override
    @SuppressWarnings("unchecked")
    public ShareText read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and gives a null ShareText.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A missing or null "text" leaves this null, and it is passed to the constructor as null
      // even though text is not marked @Nullable.
      String text = null;
      String package_name = null;
      String image_url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "text": {
            text = stringAdapter.read(jsonReader);
            break;
          }
          case "package_name": {
            package_name = stringAdapter.read(jsonReader);
            break;
          }
          case "image_url": {
            image_url = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are skipped. For example, {"text":"hi","x":true} reads as text
            // "hi" with null package_name and image_url.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ShareText(text, package_name, image_url);
    }
    @Override
    public void write(JsonWriter jsonWriter, ShareText object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Output order is text, package_name, image_url. Null fields are written or dropped
      // according to the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("text");
      stringAdapter.write(jsonWriter, object.text());
      jsonWriter.name("package_name");
      stringAdapter.write(jsonWriter, object.package_name());
      jsonWriter.name("image_url");
      stringAdapter.write(jsonWriter, object.image_url());
      jsonWriter.endObject();
    }
  }
}
