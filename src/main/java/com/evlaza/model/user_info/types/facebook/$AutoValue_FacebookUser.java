/*
 * Gson adapter for FacebookUser that writes and reads a JSON object with the string keys "name"
 * and "id". Reading walks the object key by key, keeps the two known keys, skips any other value,
 * and hands both strings to the AutoValue_FacebookUser constructor.
 */
package com.evlaza.model.user_info.types.facebook;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FacebookUser extends $$AutoValue_FacebookUser {
  public static final class GsonTypeAdapter extends TypeAdapter<FacebookUser> {
    /**
     * One String adapter, fetched once from the Gson instance, serves both fields.
     */
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, FacebookUser object) throws IOException {
      // A null FacebookUser is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      string_adapter.write(jsonWriter, object.name());
      jsonWriter.name("id");
      string_adapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }

    @Override
    public FacebookUser read(JsonReader jsonReader) throws IOException {
      // A JSON null gives a null FacebookUser, matching what write produces.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name_ = null;
      String id = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and its local stays null; a key that appears
        // twice overwrites the earlier value.
        if (jsonReader.peek() != JsonToken.NULL) {
          // The key's hash picks one candidate case and equals confirms it; a key with the same
          // hash but different text breaks out to skipValue.
          switch (_name.hashCode()) {
            case 3373707:
              if (_name.equals("name")) {
                name_ = string_adapter.read(jsonReader);
                continue;
              }
              break;
            case 3355:
              if (_name.equals("id")) {
                id = string_adapter.read(jsonReader);
                continue;
              }
              break;
            default:
              break;
          }
          // The values of unknown keys must be skipped so that the reader stays positioned at the
          // next name.
          jsonReader.skipValue();
        } else {
          jsonReader.nextNull();
        }
      }
      jsonReader.endObject();
      return new AutoValue_FacebookUser(name_, id);
    }
  }

  $AutoValue_FacebookUser(
      final String name,
      final String id) {
    super(name, id);
  }
}
