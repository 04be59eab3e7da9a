/*
 * Converts a record of two ints and a boolean to and from a JSON object with the keys joy_amount,
 * joy_balance and can_receive, using a nested Gson TypeAdapter. The Integer and Boolean adapters
 * are taken from the Gson instance once, in the constructor. write boxes the primitive accessor
 * values to pass them to those adapters. read unboxes the results before handing them to the
 * constructor, which forwards to the superclass.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EnergyCircleReward extends $AutoValue_EnergyCircleReward {

  AutoValue_EnergyCircleReward(
      int joyAmount,
      int joyBalance,
      boolean canReceive) {
    super(joyAmount, joyBalance, canReceive);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EnergyCircleReward> {

    private final TypeAdapter<Integer> int__adapter;
    private final TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);
      this.boolean__adapter = gson.getAdapter(Boolean.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, EnergyCircleReward object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("joy_amount");
      int__adapter.write(jsonWriter, object.joyAmount());
      jsonWriter.name("joy_balance");
      int__adapter.write(jsonWriter, object.joyBalance());
      jsonWriter.name("can_receive");
      boolean__adapter.write(jsonWriter, object.canReceive());
      jsonWriter.endObject();
    }

    @Override
    public EnergyCircleReward read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // The defaults are 0, 0 and false. So {"joy_amount":5} reads as amount 5, balance 0 and
      // canReceive false, exactly as if the missing keys held those values.
      int joyAmount = 0;
      int joyBalance = 0;
      boolean canReceive = false;
      while (reader.hasNext()) {
        String _name_ = reader.nextName();
        JsonToken _peek_ = reader.peek();
        // Consuming nulls here keeps the intValue and booleanValue calls below from unboxing a
        // null.
        if (_peek_ == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        int __name__ = -1;
        switch (_name_) {
          case "joy_amount": __name__ = 0; break;
          case "joy_balance": __name__ = 1; break;
          case "can_receive": __name__ = 2; break;
          default: break;
        }
        // Unknown keys fall through to skipValue, which discards their whole value so the loop
        // stays aligned on key boundaries.
        switch (__name__) {
          case 0: joyAmount = int__adapter.read(reader).intValue(); break;
          case 1: joyBalance = int__adapter.read(reader).intValue(); break;
          case 2: canReceive = boolean__adapter.read(reader).booleanValue(); break;
          default: reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_EnergyCircleReward(joyAmount, joyBalance, canReceive);
    }
  }
}
