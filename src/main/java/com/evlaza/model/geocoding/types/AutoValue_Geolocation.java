/*
 * Concrete response class together with its Gson adapter for the top-level geocoding JSON:
 * plus_code, results, status and error_message. Reading walks the object once and hands the nested
 * plus_code and results to adapters obtained from the Gson instance. It then constructs the value,
 * and the constructor enforces that status was present.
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

final class AutoValue_Geolocation extends $AutoValue_Geolocation {

  AutoValue_Geolocation(
      @Nullable PlusCode plus_code,
      @Nullable List<GeocodeResults> results,
      String status,
      @Nullable String error_message) {
    super(plus_code, results, status, error_message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Geolocation> {
    private final TypeAdapter<PlusCode> plusCode_adapter;
    private final TypeAdapter<List<GeocodeResults>> list__geocodeResults_adapter;
    private final TypeAdapter<String> string_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // Asks Gson for whatever adapter it has for PlusCode, so parsing the nested object follows
      // that adapter's rules.
      this.plusCode_adapter = gson.getAdapter(PlusCode.class);
      this.list__geocodeResults_adapter = (TypeAdapter<List<GeocodeResults>>) gson.getAdapter(TypeToken.getParameterized(List.class, GeocodeResults.class));
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Geolocation object) throws IOException {
      // Passes every field, null or not, to its delegate adapter in a fixed order.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("plus_code");
      plusCode_adapter.write(jsonWriter, object.plus_code());
      jsonWriter.name("results");
      list__geocodeResults_adapter.write(jsonWriter, object.results());
      jsonWriter.name("status");
      string_adapter.write(jsonWriter, object.status());
      jsonWriter.name("error_message");
      string_adapter.write(jsonWriter, object.error_message());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Geolocation read(JsonReader jsonReader) throws IOException {
      // A JSON null body returns null instead of an instance.
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PlusCode plus_code = null;
      List<GeocodeResults> results = null;
      String status = null;
      String error_message = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is treated the same as a missing key; for status, this later
        // causes a NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "plus_code": {
            // A plus_code object lacking compound_code or global_code throws NullPointerException
            // here and stops the whole parse.
            plus_code = plusCode_adapter.read(jsonReader);
            break;
          }
          case "results": {
            results = list__geocodeResults_adapter.read(jsonReader);
            break;
          }
          case "status": {
            status = string_adapter.read(jsonReader);
            break;
          }
          case "error_message": {
            error_message = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If the JSON had no non-null status, the constructor throws NullPointerException; repeated
      // keys keep their last value.
      return new AutoValue_Geolocation(
          plus_code,
          results,
          status,
          error_message);
    }
  }
}
