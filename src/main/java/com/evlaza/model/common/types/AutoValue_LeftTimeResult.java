/*
 * Converts a LeftTimeResult to and from a one-key JSON object with Gson, building the concrete
 * subclass on read.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LeftTimeResult extends $AutoValue_LeftTimeResult {

  AutoValue_LeftTimeResult(
      int left_time) {
    super(
        left_time);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LeftTimeResult> {
    private final TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      intAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public LeftTimeResult read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Defaults to 0 when left_time is absent or null, so {} reads as left_time 0.
      int left_time = 0;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "left_time": {
            left_time = intAdapter.read(in);
            break;
          }
          default: {
            // Any other key is skipped so its value, however nested, does not disturb the loop.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_LeftTimeResult(
          left_time);
    }

    @Override
    public void write(JsonWriter out, LeftTimeResult object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("left_time");
      // The accessor is leftTime() while the key is left_time; the two names are tied only by this
      // line and the case label in read.
      intAdapter.write(out, object.leftTime());
      out.endObject();
    }
  }
}
