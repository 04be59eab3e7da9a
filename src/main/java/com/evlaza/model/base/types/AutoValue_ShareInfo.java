/*
 * Converts ShareInfo to and from a JSON object with title, description, icon_url, url,
 * android_fallback_url and ios_fallback_url, all strings. The nested adapter collects the keys in
 * any order into locals and calls the six-argument constructor once the object closes. It writes
 * all six keys back through the accessors. A single shared string adapter handles every field, so
 * changing how strings are read affects all six fields together.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ShareInfo extends $AutoValue_ShareInfo {
  AutoValue_ShareInfo(
      @Nullable final String title,
      @Nullable final String description,
      @Nullable final String icon_url,
      final String url,
      @Nullable final String android_fallback_url,
      @Nullable final String ios_fallback_url) {
    super(title, description, icon_url, url, android_fallback_url, ios_fallback_url);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<ShareInfo> {
    private final TypeAdapter<String> stringAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }
    @Override
    @SuppressWarnings("unchecked")
    public ShareInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returns null, not an empty ShareInfo.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All six locals start null, so any key that is missing, or present with a null value,
      // passes null to the constructor. This includes url, the only parameter not marked
      // @Nullable.
      String title = null;
      String description = null;
      String icon_url = null;
      String url = null;
      String android_fallback_url = null;
      String ios_fallback_url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The explicit null is consumed here, because the string adapter is never called for it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            title = stringAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = stringAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            icon_url = stringAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = stringAdapter.read(jsonReader);
            break;
          }
          case "android_fallback_url": {
            android_fallback_url = stringAdapter.read(jsonReader);
            break;
          }
          case "ios_fallback_url": {
            ios_fallback_url = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so {"url":"u","foo":1} yields url "u" and null for the
            // rest.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor's parameter order. Every parameter is a
      // String, so swapping two of them would compile without error.
      return new AutoValue_ShareInfo(title, description, icon_url, url, android_fallback_url, ios_fallback_url);
    }
    @Override
    public void write(JsonWriter jsonWriter, ShareInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are emitted in a fixed order. The JsonWriter's serializeNulls setting decides whether
      // null fields are written as null or dropped.
      jsonWriter.beginObject();
      jsonWriter.name("title");
      stringAdapter.write(jsonWriter, object.title());
      jsonWriter.name("description");
      stringAdapter.write(jsonWriter, object.description());
      jsonWriter.name("icon_url");
      stringAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("url");
      stringAdapter.write(jsonWriter, object.url());
      jsonWriter.name("android_fallback_url");
      stringAdapter.write(jsonWriter, object.android_fallback_url());
      jsonWriter.name("ios_fallback_url");
      stringAdapter.write(jsonWriter, object.ios_fallback_url());
      jsonWriter.endObject();
    }
  }
}
