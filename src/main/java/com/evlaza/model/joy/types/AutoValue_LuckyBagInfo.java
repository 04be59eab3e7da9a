/*
 * Concrete LuckyBagInfo plus a Gson TypeAdapter that writes all five fields under snake_case names
 * and reads them back from a JSON object. Reading starts each field at 0 or null and overwrites it
 * for each recognised name. It skips unknown names and null values, then calls the constructor,
 * which throws if reward_type never arrived.
 */
package com.evlaza.model.joy.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LuckyBagInfo extends $AutoValue_LuckyBagInfo {

  AutoValue_LuckyBagInfo(
      int id,
      String rewardType,
      int rewardAmount,
      long joyBalance,
      long cashBalance) {
    super(id, rewardType, rewardAmount, joyBalance, cashBalance);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LuckyBagInfo> {
    private final TypeAdapter<Integer> int__adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Long> long__adapter;

    /**
     * Each adapter is fetched once, when this adapter is built, and reused for every read and
     * write.
     */
    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.long__adapter = gson.getAdapter(Long.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, LuckyBagInfo object) throws IOException {
      // A null object is written as JSON null, and read() maps a JSON null back to a null result.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.name("reward_type");
      string_adapter.write(jsonWriter, object.rewardType());
      jsonWriter.name("reward_amount");
      int__adapter.write(jsonWriter, object.rewardAmount());
      jsonWriter.name("joy_balance");
      long__adapter.write(jsonWriter, object.joyBalance());
      jsonWriter.name("cash_balance");
      long__adapter.write(jsonWriter, object.cashBalance());
      jsonWriter.endObject();
    }

    @Override
    public LuckyBagInfo read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent numeric members keep these zeros, so {"id":3,"reward_type":"x"} gives rewardAmount
      // 0 and both balances 0.
      int id = 0;
      String rewardType = null;
      int rewardAmount = 0;
      long joyBalance = 0;
      long cashBalance = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A name repeated within one object is read again, and the last value wins.
        switch (_name) {
          case "id": {
            // The adapter returns an Integer, which is unboxed here. It cannot be null because
            // null values were consumed above.
            id = int__adapter.read(jsonReader);
            break;
          }
          case "reward_type": {
            rewardType = string_adapter.read(jsonReader);
            break;
          }
          case "reward_amount": {
            rewardAmount = int__adapter.read(jsonReader);
            break;
          }
          case "joy_balance": {
            joyBalance = long__adapter.read(jsonReader);
            break;
          }
          case "cash_balance": {
            cashBalance = long__adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Passing a rewardType that is still null makes the superclass constructor throw
      // NullPointerException.
      return new AutoValue_LuckyBagInfo(id, rewardType, rewardAmount, joyBalance, cashBalance);
    }
  }

}
