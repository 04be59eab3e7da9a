/*
 * Adds a Gson TypeAdapter for GameLevelReward that reads and writes the is_chest and need_score
 * keys. read fills in defaults for any missing key before building an AutoValue_GameLevelReward.
 */
package com.evlaza.model.plugin_game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GameLevelReward extends $$AutoValue_GameLevelReward {

  $AutoValue_GameLevelReward(
      boolean isChest,
      int needScore) {
    super(
        isChest,
        needScore);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameLevelReward> {
    private final TypeAdapter<Boolean> boolean__adapter;
    private final TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.boolean__adapter = gson.getAdapter(Boolean.class);
      this.int__adapter = gson.getAdapter(Integer.class);
    }

    @Override
    public GameLevelReward read(JsonReader jsonReader) throws IOException {
      // A JSON null gives a null GameLevelReward.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults for absent keys: {"need_score":30} reads as isChest false and
      // needScore 30.
      boolean isChest = false;
      int needScore = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, which leaves the default value in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "is_chest": {
            // The boxed Boolean from the adapter is unboxed here. A null never reaches this point
            // because of the null check above.
            isChest = boolean__adapter.read(jsonReader);
            break;
          }
          case "need_score": {
            needScore = int__adapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are skipped together with their whole value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GameLevelReward(
          isChest,
          needScore);
    }

    @Override
    public void write(JsonWriter jsonWriter, GameLevelReward object) throws IOException {
      // A null object is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("is_chest");
      boolean__adapter.write(jsonWriter, object.isChest());
      jsonWriter.name("need_score");
      int__adapter.write(jsonWriter, object.needScore());
      jsonWriter.endObject();
    }
  }

}
