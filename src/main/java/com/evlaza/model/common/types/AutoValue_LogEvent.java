/*
 * Converts a LogEvent, a name plus an optional params string, between JSON and its concrete
 * subclass with Gson. read takes the two keys in any order and ignores others, and write emits
 * both in a fixed order.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LogEvent extends $AutoValue_LogEvent {

  AutoValue_LogEvent(
      String name,
      @Nullable String params) {
    super(
        name,
        params);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LogEvent> {
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public LogEvent read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Both stay null when their keys are missing or hold JSON null.
      String name = null;
      String params = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            name = stringAdapter.read(in);
            break;
          }
          case "params": {
            // params is read as a JSON string; a nested object under this key would make
            // stringAdapter fail rather than be turned into text.
            params = stringAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_LogEvent(
          name,
          params);
    }

    @Override
    public void write(JsonWriter out, LogEvent object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("name");
      stringAdapter.write(out, object.name());
      out.name("params");
      // A null params is passed to stringAdapter, which writes a JSON null, or the writer drops
      // the pair when it does not serialize nulls.
      stringAdapter.write(out, object.params());
      out.endObject();
    }
  }
}
