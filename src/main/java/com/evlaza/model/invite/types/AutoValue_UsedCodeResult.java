/*
 * Concrete UsedCodeResult plus a Gson TypeAdapter that maps it to and from a JSON object holding
 * one has_used_code member. Reading skips unknown names and null values, and a flag that never
 * appears stays false.
 */
package com.evlaza.model.invite.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UsedCodeResult extends $AutoValue_UsedCodeResult {

  AutoValue_UsedCodeResult(
      boolean has_used_code) {
    super(has_used_code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UsedCodeResult> {
    private final TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      // The member value goes through the Boolean adapter registered in the given Gson.
      this.boolean__adapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, UsedCodeResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("has_used_code");
      // has_used_code() is boxed to Boolean so that it can go through the adapter.
      boolean__adapter.write(jsonWriter, object.has_used_code());
      jsonWriter.endObject();
    }

    @Override
    public UsedCodeResult read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // This default decides absent and null cases: both {} and {"has_used_code":null} yield
      // false.
      boolean has_used_code = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A hash match is confirmed with equals. A different name that shares the hash drops to
        // default and its value is skipped.
        switch (_name.hashCode()) {
          case 1440275914:
            if (_name.equals("has_used_code")) {
              // Unboxes the adapter's Boolean. A JSON null never reaches this line because it was
              // consumed above.
              has_used_code = boolean__adapter.read(jsonReader);
              continue;
            }
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_UsedCodeResult(has_used_code);
    }
  }

}
