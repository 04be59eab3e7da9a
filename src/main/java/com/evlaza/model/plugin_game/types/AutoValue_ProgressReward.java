/*
 * Converts ProgressReward to and from a flat JSON object with the keys progress_index, reward_type
 * and reward_amount, and builds instances through this final subclass. The adapter reuses Gson's
 * Integer adapter for every value, so number parsing follows Gson's own rules.
 */
package com.evlaza.model.plugin_game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProgressReward extends $AutoValue_ProgressReward {
  AutoValue_ProgressReward(
      int progressIndex,
      int rewardType,
      int rewardAmount) {
    super(progressIndex, rewardType, rewardAmount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProgressReward> {
    private final TypeAdapter<Integer> intAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProgressReward object) throws IOException {
      // A null reward is written as JSON null rather than as an empty object; a non-null one
      // always gets all three keys.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("progress_index");
      intAdapter.write(jsonWriter, object.progressIndex());
      jsonWriter.name("reward_type");
      intAdapter.write(jsonWriter, object.rewardType());
      jsonWriter.name("reward_amount");
      intAdapter.write(jsonWriter, object.rewardAmount());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProgressReward read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent or null keys leave these at 0, so {"progress_index":3,"reward_type":null} reads as
      // progressIndex 3, rewardType 0, rewardAmount 0.
      int progressIndex = 0;
      int rewardType = 0;
      int rewardAmount = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here, so intAdapter.read never returns null, which would fail
        // when unboxed into an int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "progress_index": {
            progressIndex = intAdapter.read(jsonReader);
            break;
          }
          case "reward_type": {
            rewardType = intAdapter.read(jsonReader);
            break;
          }
          case "reward_amount": {
            rewardAmount = intAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra fields in the JSON do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProgressReward(
          progressIndex,
          rewardType,
          rewardAmount);
    }
  }
}
