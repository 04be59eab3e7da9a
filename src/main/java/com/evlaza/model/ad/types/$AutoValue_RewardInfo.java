/*
 * Converts RewardInfo to and from JSON with a nested Gson TypeAdapter over the keys reward_joy,
 * reward_cash, reward_energy and reward_points, all read and written through one Integer adapter
 * fetched from Gson at construction. Writing a non-null value emits the four keys in that order;
 * reading takes them in any order and builds an AutoValue_RewardInfo.
 */
package com.evlaza.model.ad.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RewardInfo extends $$AutoValue_RewardInfo {

  $AutoValue_RewardInfo(
      int rewardJoy,
      int rewardCash,
      int rewardEnergy,
      int rewardPoints) {
    super(
        rewardJoy,
        rewardCash,
        rewardEnergy,
        rewardPoints);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RewardInfo> {
    private final TypeAdapter<Integer> int__adapter;
    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RewardInfo object) throws IOException {
      // A null RewardInfo is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reward_joy");
      int__adapter.write(jsonWriter, object.rewardJoy());
      jsonWriter.name("reward_cash");
      int__adapter.write(jsonWriter, object.rewardCash());
      jsonWriter.name("reward_energy");
      int__adapter.write(jsonWriter, object.rewardEnergy());
      jsonWriter.name("reward_points");
      int__adapter.write(jsonWriter, object.rewardPoints());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public RewardInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null RewardInfo rather than one with zero
      // amounts.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each amount defaults to 0, so a missing key and a zero value read the same:
      // {"reward_joy":4} gives joy 4 and cash, energy and points 0.
      int rewardJoy = 0;
      int rewardCash = 0;
      int rewardEnergy = 0;
      int rewardPoints = 0;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed and leaves the amount at 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
            case "reward_joy": {
              rewardJoy = this.int__adapter.read(jsonReader);
              break;
            }
            case "reward_cash": {
              rewardCash = this.int__adapter.read(jsonReader);
              break;
            }
            case "reward_energy": {
              rewardEnergy = this.int__adapter.read(jsonReader);
              break;
            }
            case "reward_points": {
              rewardPoints = this.int__adapter.read(jsonReader);
              break;
            }
            default: {
              // Unrecognised keys are skipped with their values so the loop stays aligned on
              // names.
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RewardInfo(
          rewardJoy,
          rewardCash,
          rewardEnergy,
          rewardPoints);
    }
  }
}
