/*
 * Concrete plus-code class together with its Gson adapter, mapping compound_code and global_code
 * between a JSON object and the constructor, which requires both. Both fields are strings, so the
 * Gson string adapter is the only delegate needed.
 */
package com.evlaza.model.geocoding.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PlusCode extends $AutoValue_PlusCode {

  AutoValue_PlusCode(
      String compound_code,
      String global_code) {
    super(compound_code, global_code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlusCode> {
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, PlusCode object) throws IOException {
      // A null plus code is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("compound_code");
      string_adapter.write(jsonWriter, object.compound_code());
      jsonWriter.name("global_code");
      string_adapter.write(jsonWriter, object.global_code());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public PlusCode read(JsonReader jsonReader) throws IOException {
      // A JSON null value yields null, which the enclosing response accepts because its plus_code
      // is nullable.
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String compound_code = null;
      String global_code = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null code is skipped and stays null, so the constructor below then rejects it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "compound_code": {
            compound_code = string_adapter.read(jsonReader);
            break;
          }
          case "global_code": {
            global_code = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Skips unknown keys together with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException if either code was absent or null; for example, an object with
      // only global_code fails on compound_code.
      return new AutoValue_PlusCode(
          compound_code,
          global_code);
    }
  }
}
