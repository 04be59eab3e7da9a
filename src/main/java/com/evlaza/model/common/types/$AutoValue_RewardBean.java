/*
 * Maps RewardBean values to and from JSON objects with Gson, using snake_case keys for six fields:
 * one nullable string and five ints. The constructor only forwards its arguments to the
 * superclass, and the nested adapter does the JSON work. Reading starts from default values and
 * overwrites a field for each key it recognises, then builds an AutoValue_RewardBean, so a
 * missing, null or unknown key never fails the parse. Writing emits all six keys in a fixed order.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RewardBean extends $$AutoValue_RewardBean {

  $AutoValue_RewardBean(
      @Nullable String rewardType,
      final int rewardAmount,
      final int rewardId,
      final int userPointAmount,
      final int joyBalance,
      final int cashBalance) {
    super(rewardType, rewardAmount, rewardId, userPointAmount, joyBalance, cashBalance);
  }

  /**
   * Holds only the two delegate adapters, fetched once in the constructor, so it keeps no per-call
   * state.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RewardBean> {
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
      this.int__adapter = gson.getAdapter(Integer.class);
    }

    @Override
    public RewardBean read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null RewardBean instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults apply to any key absent from the input: for example
      // {"reward_amount":5,"extra":[1]} gives reward_amount 5, skips extra, leaves reward_type
      // null and leaves the other four ints at 0.
      String reward_type = null;
      int reward_amount = 0;
      int reward_id = 0;
      int user_point_amount = 0;
      int joy_balance = 0;
      int cash_balance = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and ignored, so the field keeps its default rather
        // than unboxing null into an int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the later value wins, because each case overwrites its local.
        switch (_name) {
          case "reward_type": {
            reward_type = string_adapter.read(jsonReader);
            break;
          }
          case "reward_amount": {
            reward_amount = int__adapter.read(jsonReader);
            break;
          }
          case "reward_id": {
            reward_id = int__adapter.read(jsonReader);
            break;
          }
          case "user_point_amount": {
            user_point_amount = int__adapter.read(jsonReader);
            break;
          }
          case "joy_balance": {
            joy_balance = int__adapter.read(jsonReader);
            break;
          }
          case "cash_balance": {
            cash_balance = int__adapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value, nested objects or arrays included, so the reader
          // stays positioned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RewardBean(
          reward_type,
          reward_amount,
          reward_id,
          user_point_amount,
          joy_balance,
          cash_balance);
    }

    @Override
    public void write(JsonWriter jsonWriter, RewardBean object) throws IOException {
      // A null bean becomes JSON null. Otherwise the ints are boxed and written through the
      // Integer adapter.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reward_type");
      string_adapter.write(jsonWriter, object.rewardType());
      jsonWriter.name("reward_amount");
      int__adapter.write(jsonWriter, object.rewardAmount());
      jsonWriter.name("reward_id");
      int__adapter.write(jsonWriter, object.rewardId());
      jsonWriter.name("user_point_amount");
      int__adapter.write(jsonWriter, object.userPointAmount());
      jsonWriter.name("joy_balance");
      int__adapter.write(jsonWriter, object.joyBalance());
      jsonWriter.name("cash_balance");
      int__adapter.write(jsonWriter, object.cashBalance());
      jsonWriter.endObject();
    }
  }
}
