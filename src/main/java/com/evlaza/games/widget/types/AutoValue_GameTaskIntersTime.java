/*
 * Implements the concrete GameTaskIntersTime value and its Gson conversion to and from a JSON
 * object with "package_name" and "duration" keys. GsonTypeAdapter fetches a String adapter and an
 * Integer adapter from the Gson instance once, when it is constructed. write uses them to emit
 * both keys. read builds a new instance through the package-private constructor. Reading accepts
 * keys in any order, keeps defaults for missing or null values and skips unknown keys.
 */
package com.evlaza.games.widget.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GameTaskIntersTime extends GameTaskIntersTimeValue {

  /**
   * Passes both values unchanged to the GameTaskIntersTimeValue constructor; nothing here checks
   * packageName or duration.
   */
  AutoValue_GameTaskIntersTime(
      final String packageName,
      final int duration) {
    super(packageName, duration);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameTaskIntersTime> {
    private final TypeAdapter<String> packageNameAdapter;
    private final TypeAdapter<Integer> durationAdapter;

    /**
     * Fetches the element adapters once, so every write and read on this adapter reuses them.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.packageNameAdapter = gson.getAdapter(String.class);
      this.durationAdapter = gson.getAdapter(Integer.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final GameTaskIntersTime object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("package_name");
      packageNameAdapter.write(jsonWriter, object.packageName());
      jsonWriter.name("duration");
      // The int from duration() is boxed to Integer for the adapter.
      durationAdapter.write(jsonWriter, object.duration());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GameTaskIntersTime read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String packageName = null;
      // Keys absent from the JSON keep these defaults, so {} reads as a null packageName and a
      // duration of 0.
      int duration = 0;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored for any key, so {"duration": null} still leaves
        // duration at 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "package_name": {
            packageName = packageNameAdapter.read(jsonReader);
            break;
          }
          case "duration": {
            duration = durationAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra fields in the input do not stop parsing; if a known
          // key repeats, the later value overwrites the earlier one.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GameTaskIntersTime(
        packageName,
        duration);
    }
  }
}
