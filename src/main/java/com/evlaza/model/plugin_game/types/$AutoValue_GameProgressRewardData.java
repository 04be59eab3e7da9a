/*
 * Adds a Gson TypeAdapter for GameProgressRewardData that uses the camelCase keys
 * gameLevelResponse, gameLevelRewards and gameLevelIndex. Nested values go through adapters taken
 * from the same Gson instance. The level response and each reward in the list are therefore
 * handled by whatever adapters that Gson holds for those types.
 */
package com.evlaza.model.plugin_game.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_GameProgressRewardData extends $$AutoValue_GameProgressRewardData {

  $AutoValue_GameProgressRewardData(
      @Nullable GameLevelResponse gameLevelResponse,
      List<GameLevelReward> gameLevelRewards,
      int gameLevelIndex) {
    super(
        gameLevelResponse,
        gameLevelRewards,
        gameLevelIndex);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameProgressRewardData> {
    private final TypeAdapter<GameLevelResponse> gameLevelResponse_adapter;
    private final TypeAdapter<List<GameLevelReward>> list__gameLevelReward_adapter;
    private final TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gameLevelResponse_adapter = gson.getAdapter(GameLevelResponse.class);
      // TypeToken.getParameterized builds the List<GameLevelReward> type so Gson chooses an
      // element adapter for GameLevelReward. The unchecked cast restores the generic type that
      // getAdapter's return type loses.
      this.list__gameLevelReward_adapter = (TypeAdapter<List<GameLevelReward>>) gson.getAdapter(TypeToken.getParameterized(List.class, GameLevelReward.class));
      this.int__adapter = gson.getAdapter(Integer.class);
    }

    @Override
    public GameProgressRewardData read(JsonReader jsonReader) throws IOException {
      // A JSON null gives a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // gameLevelResponse and gameLevelRewards start as null and gameLevelIndex as 0 until their
      // keys are read.
      GameLevelResponse gameLevelResponse = null;
      List<GameLevelReward> gameLevelRewards = null;
      int gameLevelIndex = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, leaving these starting values in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "gameLevelResponse": {
            gameLevelResponse = gameLevelResponse_adapter.read(jsonReader);
            break;
          }
          case "gameLevelRewards": {
            gameLevelRewards = list__gameLevelReward_adapter.read(jsonReader);
            break;
          }
          case "gameLevelIndex": {
            gameLevelIndex = int__adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // A payload that lacks gameLevelRewards, or sets it to null, reaches the constructor with a
      // null list and fails there with NullPointerException. A missing gameLevelResponse is
      // allowed.
      return new AutoValue_GameProgressRewardData(
          gameLevelResponse,
          gameLevelRewards,
          gameLevelIndex);
    }

    @Override
    public void write(JsonWriter jsonWriter, GameProgressRewardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("gameLevelResponse");
      // All three keys are always written, and a null gameLevelResponse is passed to its adapter
      // as it is.
      gameLevelResponse_adapter.write(jsonWriter, object.gameLevelResponse());
      jsonWriter.name("gameLevelRewards");
      list__gameLevelReward_adapter.write(jsonWriter, object.gameLevelRewards());
      jsonWriter.name("gameLevelIndex");
      int__adapter.write(jsonWriter, object.gameLevelIndex());
      jsonWriter.endObject();
    }
  }

}
