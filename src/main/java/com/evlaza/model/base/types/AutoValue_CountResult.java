/*
 * Maps a CountResult holding a single int to and from JSON of the form {"count": n}. The nested
 * Gson adapter builds instances when reading and reads count() when writing, and
 * CountResult.typeAdapter hands it to Gson.
 */
package com.evlaza.model.base.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CountResult extends $AutoValue_CountResult {
  AutoValue_CountResult(
      final int count) {
    super(count);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<CountResult> {
    private final TypeAdapter<Integer> intAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
    }
    @Override
    @SuppressWarnings("unchecked")
    public CountResult read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returns null, so callers must handle a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing or null "count" leaves the primitive default, so {"count":null} reads as 0, the
      // same as {"count":0}.
      int count = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "count": {
            count = intAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are skipped whether they hold scalars, objects or arrays.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CountResult(count);
    }
    @Override
    public void write(JsonWriter jsonWriter, CountResult object) throws IOException {
      // Writing null emits JSON null rather than an object with a zero count.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("count");
      intAdapter.write(jsonWriter, object.count());
      jsonWriter.endObject();
    }
  }
}
