/*
 * Converts a JoyAmount between JSON and its concrete subclass using Gson; only the joy_amount key
 * is read or written, and other keys are ignored.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_JoyAmount extends $AutoValue_JoyAmount {

  AutoValue_JoyAmount(
      int joy_amount) {
    super(
        joy_amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<JoyAmount> {
    private final TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      intAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public JoyAmount read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Stays 0 when the key is missing or its value is JSON null, so those cases cannot be told
      // apart from an explicit 0.
      int joy_amount = 0;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null is consumed before the switch because unboxing a null from intAdapter into the int
        // would throw.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "joy_amount": {
            joy_amount = intAdapter.read(in);
            break;
          }
          default: {
            // Any other key's value, nested or not, is skipped so the reader stays positioned at
            // the next name.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_JoyAmount(
          joy_amount);
    }

    @Override
    public void write(JsonWriter out, JoyAmount object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("joy_amount");
      intAdapter.write(out, object.joy_amount());
      out.endObject();
    }
  }
}
