/*
 * Maps SchemeInfo, which carries a single page string, to and from JSON of the form {"page":
 * "..."}. The nested Gson adapter constructs instances on read and uses page() on write, and
 * SchemeInfo.typeAdapter returns it.
 */
package com.evlaza.model.base.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SchemeInfo extends $AutoValue_SchemeInfo {
  AutoValue_SchemeInfo(
      final String page) {
    super(page);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<SchemeInfo> {
    private final TypeAdapter<String> stringAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }
    @Override
    @SuppressWarnings("unchecked")
    public SchemeInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and read as a null SchemeInfo.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // If "page" is missing or null, the value reaches the constructor as null even though page()
      // is not marked @Nullable.
      String page = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "page": {
            page = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are skipped so that extra fields do not cause an error.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SchemeInfo(page);
    }
    @Override
    public void write(JsonWriter jsonWriter, SchemeInfo object) throws IOException {
      // A null SchemeInfo becomes JSON null, the same form read accepts.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("page");
      stringAdapter.write(jsonWriter, object.page());
      jsonWriter.endObject();
    }
  }
}
