/*
 * Converts a value holding a single short link string to and from a JSON object with one
 * "short_link" key. read ignores every other key, and a missing or null short_link yields a value
 * whose link is null. write always emits the key, using the String adapter's null handling when
 * the link is null.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ShortLinkInfo extends $AutoValue_ShortLinkInfo {
  AutoValue_ShortLinkInfo(String short_link) {
    super(short_link);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ShortLinkInfo> {
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public ShortLinkInfo read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // This stays null unless a non-null "short_link" value is read.
      String short_link = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // An explicit JSON null is consumed here, so it is treated the same as an absent key.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "short_link": {
            short_link = stringAdapter.read(reader);
            break;
          }
          default: {
            // Any other key is skipped along with its whole value, so surrounding fields do not
            // disturb parsing.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_ShortLinkInfo(short_link);
    }

    @Override
    public void write(JsonWriter writer, ShortLinkInfo object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("short_link");
      // The key is written even when the link is null, and the writer's null policy then decides
      // the output.
      stringAdapter.write(writer, object.shortLink());
      writer.endObject();
    }
  }
}
