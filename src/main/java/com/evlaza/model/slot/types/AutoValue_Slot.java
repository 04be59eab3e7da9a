/*
 * Converts Slot values to and from JSON with Gson: the concrete value class forwards its four
 * fields to the generated base, and the nested adapter streams them. Writing emits id, multiple,
 * weight and icon_url in that order, while reading accepts the keys in any order. Absent or
 * JSON-null keys leave their defaults of 0, 0.0, 0 and null, and unknown keys are skipped.
 */
package com.evlaza.model.slot.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Slot extends $AutoValue_Slot {

  AutoValue_Slot(
      int id,
      float multiple,
      int weight,
      @Nullable String iconUrl) {
    super(id, multiple, weight, iconUrl);
  }

  /**
   * Built per Gson instance; Slot.typeAdapter is the public way to obtain one.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Slot> {
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<Float> floatAdapter;
    private final TypeAdapter<String> stringAdapter;
    /**
     * The delegate adapters are looked up once here and reused for every read and write, so the
     * per-call work is only streaming.
     */
    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
      this.floatAdapter = gson.getAdapter(Float.class);
      this.stringAdapter = gson.getAdapter(String.class);
    }
    @Override public void write(JsonWriter jsonWriter, Slot object) throws IOException {
      // A null Slot becomes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("multiple");
      floatAdapter.write(jsonWriter, object.multiple());
      jsonWriter.name("weight");
      intAdapter.write(jsonWriter, object.weight());
      jsonWriter.name("icon_url");
      stringAdapter.write(jsonWriter, object.iconUrl());
      jsonWriter.endObject();
    }
    @Override public Slot read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null Slot rather than an object with default fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults survive for any key the object lacks, e.g. {"id":4} gives id 4, multiple
      // 0.0, weight 0 and iconUrl null.
      int id = 0;
      float multiple = 0.0F;
      int weight = 0;
      String iconUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Gson's Integer and Float adapters return null for a JSON null, and unboxing that into
        // id, multiple or weight would throw a NullPointerException. Skipping the null keeps the
        // default instead.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = intAdapter.read(jsonReader);
            break;
          }
          case "multiple": {
            multiple = floatAdapter.read(jsonReader);
            break;
          }
          case "weight": {
            weight = intAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            iconUrl = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Extra keys are consumed whole, nested values included, so the reader stays
            // positioned on the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Slot(
          id,
          multiple,
          weight,
          iconUrl);
    }
  }
}
