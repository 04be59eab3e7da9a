/*
 * Converts AdScreenReward to and from JSON through a nested Gson TypeAdapter keyed by
 * reward_amount, reward_type, cash_balance and joy_balance. Writing emits all four keys in that
 * order; reading takes them in any order, skips unknown keys and null values, and passes the
 * result to the AutoValue_AdScreenReward constructor.
 */
package com.evlaza.model.ad.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AdScreenReward extends $$AutoValue_AdScreenReward {

  $AutoValue_AdScreenReward(
      int rewardAmount,
      String rewardType,
      int cashBalance,
      int joyBalance) {
    super(
        rewardAmount,
        rewardType,
        cashBalance,
        joyBalance);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdScreenReward> {
    private final TypeAdapter<Integer> int__adapter;
    private final TypeAdapter<String> string_adapter;
    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdScreenReward object) throws IOException {
      // A null object becomes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reward_amount");
      int__adapter.write(jsonWriter, object.rewardAmount());
      jsonWriter.name("reward_type");
      string_adapter.write(jsonWriter, object.rewardType());
      jsonWriter.name("cash_balance");
      int__adapter.write(jsonWriter, object.cashBalance());
      jsonWriter.name("joy_balance");
      int__adapter.write(jsonWriter, object.joyBalance());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public AdScreenReward read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object reads back as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int rewardAmount = 0;
      // rewardType starts as null and the ints as 0; if reward_type is missing or null in the
      // JSON, the null reaches the constructor, which throws NullPointerException, so a reply such
      // as {"reward_amount":3} fails to parse.
      String rewardType = null;
      int cashBalance = 0;
      int joyBalance = 0;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Skipping nulls leaves each value at its default, so "cash_balance":null reads as 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
            case "reward_amount": {
              rewardAmount = this.int__adapter.read(jsonReader);
              break;
            }
            case "reward_type": {
              rewardType = this.string_adapter.read(jsonReader);
              break;
            }
            case "cash_balance": {
              cashBalance = this.int__adapter.read(jsonReader);
              break;
            }
            case "joy_balance": {
              joyBalance = this.int__adapter.read(jsonReader);
              break;
            }
            default: {
              // Unknown keys are consumed whole, nested objects included, so parsing continues at
              // the next name.
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AdScreenReward(
          rewardAmount,
          rewardType,
          cashBalance,
          joyBalance);
    }
  }
}
