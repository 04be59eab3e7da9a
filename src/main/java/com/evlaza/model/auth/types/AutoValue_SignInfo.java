/*
 * Adds Gson support to SignInfo. read walks a JSON object field by field, skipping unknown names
 * and null values, then builds through the null-checking constructor. write always emits all four
 * fields in a fixed order.
 */
package com.evlaza.model.auth.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SignInfo extends $AutoValue_SignInfo {

  AutoValue_SignInfo(
      long timestamp,
      String random_str,
      String mac,
      String app_channel) {
    super(timestamp, random_str, mac, app_channel);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SignInfo> {
    private final TypeAdapter<Long> longAdapter;
    private final TypeAdapter<String> stringAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.longAdapter = gson.getAdapter(Long.class);
      this.stringAdapter = gson.getAdapter(String.class);
    }
    @Override
    public SignInfo read(JsonReader reader) throws IOException {
      // A top-level JSON null yields a null SignInfo instead of an exception.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // A missing timestamp stays 0. A missing or null random_str, mac or app_channel reaches the
      // constructor as null, which throws, so those three are required.
      long timestamp_= 0L;
      String random_str_ = null;
      String mac_ = null;
      String app_channel_ = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          // Null values are skipped and the field keeps its default.
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "timestamp": {
            // The Long is unboxed here. Nulls were filtered out above, so unboxing cannot throw.
            timestamp_ = longAdapter.read(reader);
            break;
          }
          case "random_str": {
            random_str_ = stringAdapter.read(reader);
            break;
          }
          case "mac": {
            mac_ = stringAdapter.read(reader);
            break;
          }
          case "app_channel": {
            app_channel_ = stringAdapter.read(reader);
            break;
          }
          default: {
            // Consumes the whole unknown value, including nested objects, so the reader stays
            // aligned. For example, "x":{"a":1} is dropped.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Throws NullPointerException if any string field was absent.
      return new AutoValue_SignInfo(
          timestamp_,
          random_str_,
          mac_,
          app_channel_);
    }
    @Override
    public void write(JsonWriter writer, SignInfo object) throws IOException {
      // A null object is written as JSON null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("timestamp");
      longAdapter.write(writer, object.timestamp());
      writer.name("random_str");
      stringAdapter.write(writer, object.random_str());
      writer.name("mac");
      stringAdapter.write(writer, object.mac());
      writer.name("app_channel");
      stringAdapter.write(writer, object.app_channel());
      writer.endObject();
    }
  }

}
