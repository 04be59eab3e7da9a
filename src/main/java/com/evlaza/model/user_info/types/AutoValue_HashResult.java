/*
 * Wraps a single hash string and serializes it as a one-key JSON object, {"hash": ...}, through a
 * Gson TypeAdapter that reuses one String adapter in both directions.
 */
package com.evlaza.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HashResult extends $AutoValue_HashResult {

  AutoValue_HashResult(
      String hash) {
    super(hash);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HashResult> {

    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, HashResult object) throws IOException {
      // A null HashResult is written as JSON null, and read maps JSON null back to null, so null
      // round-trips.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("hash");
      string_adapter.write(jsonWriter, object.hash());
      jsonWriter.endObject();
    }

    @Override
    public HashResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      // hash stays null when the key is missing or explicitly null, so {} and {"hash":null} both
      // pass null to the constructor.
      String hash = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "hash": {
            hash = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped whole, so {"hash":"x","extra":[1,2]} yields hash "x".
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Consumes the closing brace first so the reader is left just after this object.
      return new AutoValue_HashResult(hash);
    }
  }
}
