/*
 * Converts a record of three strings to and from a JSON object with the keys id, bg and to, using
 * a nested Gson TypeAdapter. read builds its result through the constructor, which hands the
 * values to the superclass. write emits the keys in the order id, bg, to. On reading, key order
 * does not matter, a missing or null key leaves its field null, and unrecognised keys are skipped.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BannerInfo extends $AutoValue_BannerInfo {

  AutoValue_BannerInfo(
      String id,
      String bg,
      String to) {
    super(id, bg, to);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BannerInfo> {

    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BannerInfo object) throws IOException {
      // A null record becomes JSON null, the same token that read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      string_adapter.write(jsonWriter, object.id());
      jsonWriter.name("bg");
      string_adapter.write(jsonWriter, object.bg());
      jsonWriter.name("to");
      string_adapter.write(jsonWriter, object.to());
      jsonWriter.endObject();
    }

    @Override
    public BannerInfo read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String id = null;
      String bg = null;
      String to = null;
      while (reader.hasNext()) {
        String _name_ = reader.nextName();
        JsonToken _peek_ = reader.peek();
        if (_peek_ == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        int __name__ = -1;
        // For example, {"id":"a","x":[1,2],"to":null} yields id "a". The array under x is skipped
        // as a whole, and bg and to stay null.
        switch (_name_) {
          case "id": __name__ = 0; break;
          case "bg": __name__ = 1; break;
          case "to": __name__ = 2; break;
          default: break;
        }
        switch (__name__) {
          case 0: id = string_adapter.read(reader); break;
          case 1: bg = string_adapter.read(reader); break;
          case 2: to = string_adapter.read(reader); break;
          default: reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_BannerInfo(id, bg, to);
    }
  }
}
