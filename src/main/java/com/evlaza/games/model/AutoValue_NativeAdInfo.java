/*
 * Maps NativeAdInfo to and from JSON with Gson. GsonTypeAdapter fetches one adapter per value type
 * from the Gson instance once. read walks a JSON object field by field into local defaults and
 * builds AutoValue_NativeAdInfo from them. write emits the same three names in a fixed order.
 */
package com.evlaza.games.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NativeAdInfo extends $AutoValue_NativeAdInfo {

  AutoValue_NativeAdInfo(
      @Nullable String channel,
      int status,
      @Nullable Float position) {
    super(channel, status, position);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NativeAdInfo> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<Float> floatAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.intAdapter = gson.getAdapter(Integer.class);
      this.floatAdapter = gson.getAdapter(Float.class);
    }

    @Override
    public NativeAdInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null rather than an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String channel = null;
      // Defaults for fields absent from the JSON are channel null, status 0 and position null, so
      // {} reads with position null, unlike create, which sets position to 0F.
      int status = 0;
      Float position = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so the field keeps its previous value;
        // {"status":3,"status":null} ends with status 3, and among duplicate non-null names the
        // last wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "channel": {
            channel = stringAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = intAdapter.read(jsonReader);
            break;
          }
          case "position": {
            position = floatAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown names are skipped together with their whole value, so extra fields in the
            // JSON are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NativeAdInfo(channel, status, position);
    }

    @Override
    public void write(JsonWriter jsonWriter, NativeAdInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // A null channel or position is handed to the adapters, and whether it appears as JSON null
      // depends on the writer's serializeNulls setting.
      jsonWriter.name("channel");
      stringAdapter.write(jsonWriter, object.channel());
      jsonWriter.name("status");
      intAdapter.write(jsonWriter, object.status());
      jsonWriter.name("position");
      floatAdapter.write(jsonWriter, object.position());
      jsonWriter.endObject();
    }
  }

}
