/*
 * Maps a record of five strings to and from a JSON object with the keys name, desc, button_text,
 * image_url and icon_url, using a nested Gson TypeAdapter. The final subclass only passes its
 * constructor arguments to the superclass, and read builds its results through that constructor.
 * write always emits the keys in one fixed order. read accepts the keys in any order, drops JSON
 * nulls and skips keys it does not recognise.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AppMRec extends $AutoValue_AppMRec {

  AutoValue_AppMRec(
      String name,
      String desc,
      String buttonText,
      String imageUrl,
      String iconUrl) {
    super(name, desc, buttonText, imageUrl, iconUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AppMRec> {

    /**
     * Fetched once from the Gson instance in the constructor, then reused for every string field
     * in both directions.
     */
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AppMRec object) throws IOException {
      // A null record is written as a bare JSON null, and read maps that token back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      string_adapter.write(jsonWriter, object.name());
      jsonWriter.name("desc");
      string_adapter.write(jsonWriter, object.desc());
      jsonWriter.name("button_text");
      string_adapter.write(jsonWriter, object.buttonText());
      jsonWriter.name("image_url");
      string_adapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("icon_url");
      string_adapter.write(jsonWriter, object.iconUrl());
      jsonWriter.endObject();
    }

    @Override
    public AppMRec read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String name = null;
      String desc = null;
      String buttonText = null;
      String imageUrl = null;
      String iconUrl = null;
      // A missing key leaves its field null. A key that appears twice keeps the value read last.
      while (reader.hasNext()) {
        String _name_ = reader.nextName();
        JsonToken _peek_ = reader.peek();
        if (_peek_ == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        int __name__ = -1;
        switch (_name_) {
          case "name": __name__ = 0; break;
          case "desc": __name__ = 1; break;
          case "button_text": __name__ = 2; break;
          case "image_url": __name__ = 3; break;
          case "icon_url": __name__ = 4; break;
          default: break;
        }
        // Turning the key into an index first keeps every unknown key at -1. Its whole value, even
        // an object or an array, is then skipped, so the reader is positioned on the next key.
        switch (__name__) {
          case 0: name = string_adapter.read(reader); break;
          case 1: desc = string_adapter.read(reader); break;
          case 2: buttonText = string_adapter.read(reader); break;
          case 3: imageUrl = string_adapter.read(reader); break;
          case 4: iconUrl = string_adapter.read(reader); break;
          default: reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_AppMRec(name, desc, buttonText, imageUrl, iconUrl);
    }
  }
}
