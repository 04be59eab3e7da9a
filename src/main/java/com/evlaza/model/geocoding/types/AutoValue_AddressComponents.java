/*
 * Concrete address-component class together with its Gson adapter, which maps the JSON keys
 * long_name, short_name and types onto the constructor. The adapter gets string and string-list
 * adapters from the Gson instance once. It then reads field by field, skipping unknown keys and
 * JSON nulls.
 */
package com.evlaza.model.geocoding.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AddressComponents extends $AutoValue_AddressComponents {

  AutoValue_AddressComponents(
      String long_name,
      String short_name,
      List<String> types) {
    super(long_name, short_name, types);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AddressComponents> {
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<List<String>> list__string_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
      // A parameterized TypeToken makes Gson resolve an adapter for List of String rather than a
      // raw List; the cast is unchecked.
      this.list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    @Override
    public void write(JsonWriter jsonWriter, AddressComponents object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("long_name");
      string_adapter.write(jsonWriter, object.long_name());
      jsonWriter.name("short_name");
      string_adapter.write(jsonWriter, object.short_name());
      jsonWriter.name("types");
      list__string_adapter.write(jsonWriter, object.types());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public AddressComponents read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null rather than an instance.
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String long_name = null;
      String short_name = null;
      List<String> types = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and ignored, leaving that field null exactly as if
        // the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "long_name": {
            long_name = string_adapter.read(jsonReader);
            break;
          }
          case "short_name": {
            short_name = string_adapter.read(jsonReader);
            break;
          }
          case "types": {
            types = list__string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Skips unrecognised keys whole, including any nested objects or arrays.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If long_name, short_name or types was missing or null in the JSON, the constructor throws
      // NullPointerException; a repeated key keeps its last value.
      return new AutoValue_AddressComponents(
          long_name,
          short_name,
          types);
    }
  }
}
