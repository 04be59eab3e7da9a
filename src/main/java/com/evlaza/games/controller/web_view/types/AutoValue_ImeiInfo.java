/*
 * Concrete ImeiInfo with a Gson TypeAdapter that maps its single imei key in both directions. read
 * turns a JSON null into a null result, skips unknown keys and explicit nulls, and passes the
 * collected string to the constructor, which throws if imei never appeared. write emits exactly
 * one imei field.
 */
package com.evlaza.games.controller.web_view.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ImeiInfo extends ImeiInfoValue {
  AutoValue_ImeiInfo(
   String imei) {
    super(imei);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ImeiInfo> {
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Fetched once, so every read and write reuses the same String adapter from Gson.
      stringAdapter = gson.getAdapter(TypeToken.get(String.class));
    }

    @Override
    public ImeiInfo read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      in.beginObject();
      String imei = null;
      while (in.hasNext()) {
        String _name = in.nextName();

        // Because nulls are skipped here, {"imei":null} behaves like a missing key and fails in
        // the constructor.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }

        switch (_name) {
          case "imei": {
            imei = stringAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      return new AutoValue_ImeiInfo(imei);
    }

    @Override
    public void write(JsonWriter out, ImeiInfo object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("imei");
      stringAdapter.write(out, object.imei());
      out.endObject();
    }
  }
}
