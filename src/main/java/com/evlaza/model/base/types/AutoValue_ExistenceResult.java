/*
 * Maps an ExistenceResult holding one boolean to and from JSON of the form {"exist": b}. The
 * nested Gson adapter creates instances on read and uses exist() on write, and
 * ExistenceResult.typeAdapter gives Gson this adapter.
 */
package com.evlaza.model.base.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ExistenceResult extends $AutoValue_ExistenceResult {
  AutoValue_ExistenceResult(
      final boolean exist) {
    super(exist);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<ExistenceResult> {
    private final TypeAdapter<Boolean> booleanAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.booleanAdapter = gson.getAdapter(Boolean.class);
    }
    @Override
    @SuppressWarnings("unchecked")
    public ExistenceResult read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields null instead of a result with exist false.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // An absent or explicitly null "exist" key reads as false, so {} cannot be told apart from
      // {"exist":false}.
      boolean exist = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "exist": {
            exist = booleanAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped so that added server fields are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ExistenceResult(exist);
    }
    @Override
    public void write(JsonWriter jsonWriter, ExistenceResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The output is always a one-key object, for example {"exist":true}.
      jsonWriter.beginObject();
      jsonWriter.name("exist");
      booleanAdapter.write(jsonWriter, object.exist());
      jsonWriter.endObject();
    }
  }
}
