/*
 * Adds a Gson TypeAdapter for GameLevelResponse that streams the six snake_case fields in and out.
 * read walks the JSON object key by key, keeping default values for keys that are missing, and
 * then builds an AutoValue_GameLevelResponse. write always emits all six keys in the same fixed
 * order.
 */
package com.evlaza.model.plugin_game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GameLevelResponse extends $$AutoValue_GameLevelResponse {

  $AutoValue_GameLevelResponse(
      int rewardAmountMax,
      int rewardAmount,
      String rewardType,
      int rewardAmountMin,
      int joyBalance,
      int cashBalance) {
    super(
        rewardAmountMax,
        rewardAmount,
        rewardType,
        rewardAmountMin,
        joyBalance,
        cashBalance);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameLevelResponse> {
    private final TypeAdapter<Integer> int__adapter;
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      // The Integer and String adapters are fetched once from the Gson instance and reused for
      // every read and write.
      this.int__adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public GameLevelResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null gives a null GameLevelResponse rather than an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing keys keep these defaults: 0 for each int field and null for rewardType.
      int rewardAmountMax = 0;
      int rewardAmount = 0;
      String rewardType = null;
      int rewardAmountMin = 0;
      int joyBalance = 0;
      int cashBalance = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, so that field keeps its default.
        // For example, {"reward_amount":null} leaves rewardAmount at 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "reward_amount_max": {
            rewardAmountMax = int__adapter.read(jsonReader);
            break;
          }
          case "reward_amount": {
            rewardAmount = int__adapter.read(jsonReader);
            break;
          }
          case "reward_type": {
            rewardType = string_adapter.read(jsonReader);
            break;
          }
          case "reward_amount_min": {
            rewardAmountMin = int__adapter.read(jsonReader);
            break;
          }
          case "joy_balance": {
            joyBalance = int__adapter.read(jsonReader);
            break;
          }
          case "cash_balance": {
            cashBalance = int__adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value, nested objects included, so
          // extra fields from the server do not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // If reward_type was absent or null, rewardType is still null here and the constructor
      // throws NullPointerException.
      return new AutoValue_GameLevelResponse(
          rewardAmountMax,
          rewardAmount,
          rewardType,
          rewardAmountMin,
          joyBalance,
          cashBalance);
    }

    @Override
    public void write(JsonWriter jsonWriter, GameLevelResponse object) throws IOException {
      // A null object is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reward_amount_max");
      int__adapter.write(jsonWriter, object.rewardAmountMax());
      jsonWriter.name("reward_amount");
      int__adapter.write(jsonWriter, object.rewardAmount());
      jsonWriter.name("reward_type");
      string_adapter.write(jsonWriter, object.rewardType());
      jsonWriter.name("reward_amount_min");
      int__adapter.write(jsonWriter, object.rewardAmountMin());
      jsonWriter.name("joy_balance");
      int__adapter.write(jsonWriter, object.joyBalance());
      jsonWriter.name("cash_balance");
      int__adapter.write(jsonWriter, object.cashBalance());
      jsonWriter.endObject();
    }
  }

}
