/*
 * Concrete geocoding-result class together with its Gson adapter, which maps address_components,
 * formatted_address, place_id and types between JSON and the constructor. Nested address
 * components are read through the list adapter from Gson, so each element goes through whatever
 * adapter that Gson instance has for AddressComponents. Because every field is nullable, a result
 * object with none of its keys still builds.
 */
package com.evlaza.model.geocoding.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_GeocodeResults extends $AutoValue_GeocodeResults {

  AutoValue_GeocodeResults(
      @Nullable List<AddressComponents> address_components,
      @Nullable String formatted_address,
      @Nullable String place_id,
      @Nullable List<String> types) {
    super(address_components, formatted_address, place_id, types);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GeocodeResults> {
    private final TypeAdapter<List<AddressComponents>> list__addressComponents_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<List<String>> list__string_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // Resolved once in the constructor; the list adapter in turn uses the element adapter that
      // the same Gson instance has for AddressComponents.
      this.list__addressComponents_adapter = (TypeAdapter<List<AddressComponents>>) gson.getAdapter(TypeToken.getParameterized(List.class, AddressComponents.class));
      this.string_adapter = gson.getAdapter(String.class);
      this.list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    /**
     * Passes all four fields to their delegate adapters in a fixed order, handing null values over
     * as they are.
     */
    @Override
    public void write(JsonWriter jsonWriter, GeocodeResults object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("address_components");
      list__addressComponents_adapter.write(jsonWriter, object.address_components());
      jsonWriter.name("formatted_address");
      string_adapter.write(jsonWriter, object.formatted_address());
      jsonWriter.name("place_id");
      string_adapter.write(jsonWriter, object.place_id());
      jsonWriter.name("types");
      list__string_adapter.write(jsonWriter, object.types());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GeocodeResults read(JsonReader jsonReader) throws IOException {
      // A JSON null where a result object should be returns null, so a results array containing
      // null yields a null list element.
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<AddressComponents> address_components = null;
      String formatted_address = null;
      String place_id = null;
      List<String> types = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit JSON nulls are consumed and skipped, leaving the local variable null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "address_components": {
            // An element missing long_name, short_name or types makes this call throw
            // NullPointerException, which aborts the whole result.
            address_components = list__addressComponents_adapter.read(jsonReader);
            break;
          }
          case "formatted_address": {
            formatted_address = string_adapter.read(jsonReader);
            break;
          }
          case "place_id": {
            place_id = string_adapter.read(jsonReader);
            break;
          }
          case "types": {
            types = list__string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the full value of any unknown key, so extra fields in the response are
            // tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GeocodeResults(
          address_components,
          formatted_address,
          place_id,
          types);
    }
  }
}
