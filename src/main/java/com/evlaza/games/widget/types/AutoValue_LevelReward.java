/*
 * Implements the LevelReward value and its Gson conversion, mapping rewardCashAmount, level and
 * channel to JSON keys of the same names. write always emits the three keys in that order. read
 * accepts them in any order, ignores JSON nulls and skips unknown keys. The adapters for the two
 * ints and the string are taken from the Gson instance passed to the adapter's constructor.
 */
package com.evlaza.games.widget.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LevelReward extends LevelRewardValue {

  /**
   * Only channel may be null; rewardCashAmount and level are plain ints and always carry a value.
   */
  AutoValue_LevelReward(
      final int rewardCashAmount,
      final int level,
      @Nullable final String channel) {
    super(rewardCashAmount, level, channel);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LevelReward> {
    private final TypeAdapter<Integer> rewardCashAmountAdapter;
    private final TypeAdapter<Integer> levelAdapter;
    private final TypeAdapter<String> channelAdapter;

    public GsonTypeAdapter(final Gson gson) {
      // rewardCashAmount and level each get their own field, but both are fetched with
      // gson.getAdapter(Integer.class).
      this.rewardCashAmountAdapter = gson.getAdapter(Integer.class);
      this.levelAdapter = gson.getAdapter(Integer.class);
      this.channelAdapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, @Nullable final LevelReward object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("rewardCashAmount");
      rewardCashAmountAdapter.write(jsonWriter, object.rewardCashAmount());
      jsonWriter.name("level");
      levelAdapter.write(jsonWriter, object.level());
      jsonWriter.name("channel");
      // channel may be null here and is handed to the String adapter as is; the rest of the object
      // is written either way.
      channelAdapter.write(jsonWriter, object.channel());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public LevelReward read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing keys fall back to these values; for example {"level": 3} reads as rewardCashAmount
      // 0, level 3 and channel null.
      int rewardCashAmount = 0;
      int level = 0;
      String channel = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // JSON nulls are consumed without assignment, so a null channel reads back as null and a
        // null number reads back as 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "rewardCashAmount": {
            rewardCashAmount = rewardCashAmountAdapter.read(jsonReader);
            break;
          }
          case "level": {
            level = levelAdapter.read(jsonReader);
            break;
          }
          case "channel": {
            channel = channelAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped so that extra fields do not break reading; a repeated
          // key keeps its last value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LevelReward(
        rewardCashAmount,
        level,
        channel);
    }
  }
}
