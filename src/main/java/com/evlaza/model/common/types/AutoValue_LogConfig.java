/*
 * Converts a LogConfig holding a single upload flag between JSON and its concrete subclass with
 * Gson.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LogConfig extends $AutoValue_LogConfig {

  AutoValue_LogConfig(
      boolean upload) {
    super(
        upload);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LogConfig> {
    private final TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      booleanAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public LogConfig read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // false is the result when upload is absent or null, so {} and {"upload": null} both read as
      // upload false.
      boolean upload = false;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Nulls must be consumed here: booleanAdapter would return null for them, and assigning
        // that to the primitive would throw NullPointerException.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "upload": {
            upload = booleanAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_LogConfig(
          upload);
    }

    @Override
    public void write(JsonWriter out, LogConfig object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("upload");
      // Always written, even when false, so a written object reads back to the same flag.
      booleanAdapter.write(out, object.upload());
      out.endObject();
    }
  }
}
