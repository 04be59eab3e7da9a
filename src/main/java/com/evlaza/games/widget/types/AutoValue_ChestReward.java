/*
 * Value type for a chest reward that holds a level and a channel, with a Gson adapter that writes
 * both fields as one JSON object and reads them back.
 */
package com.evlaza.games.widget.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ChestReward extends ChestRewardValue {

  AutoValue_ChestReward(
      final int level,
      final String channel) {
    super(level, channel);
  }

  /**
   * Register it with Gson for ChestReward; the field adapters come from the same Gson instance, so
   * that instance's settings apply to them.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ChestReward> {

    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ChestReward object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("level");
      this.intAdapter.write(jsonWriter, object.level());
      jsonWriter.name("channel");
      this.stringAdapter.write(jsonWriter, object.channel());
      jsonWriter.endObject();
    }

    @Override
    public ChestReward read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for absent fields: {"channel":"x"} reads as level 0, and {} reads as level 0 with
      // a null channel.
      int level = 0;
      String channel = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, so the int field never unboxes a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "level": {
            level = this.intAdapter.read(jsonReader);
            break;
          }
          case "channel": {
            channel = this.stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra fields do not make the read fail.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChestReward(
          level,
          channel
      );
    }
  }

}
