/*
 * Converts a JoyReward between JSON and its concrete subclass with Gson; it holds an optional
 * joy_amount and a long joy_balance. read gathers both keys in any order and builds one object,
 * and write always emits both in the same order.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_JoyReward extends $AutoValue_JoyReward {

  AutoValue_JoyReward(
      @Nullable Integer joy_amount,
      long joy_balance) {
    super(
        joy_amount,
        joy_balance);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<JoyReward> {
    private final TypeAdapter<Integer> integerAdapter;
    private final TypeAdapter<Long> longAdapter;

    public GsonTypeAdapter(Gson gson) {
      integerAdapter = gson.getAdapter(Integer.class);
      longAdapter = gson.getAdapter(Long.class);
    }

    @Override
    public JoyReward read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Boxed, so a missing or null joy_amount stays null rather than becoming 0, unlike
      // joy_balance.
      Integer joy_amount = null;
      long joy_balance = 0L;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Skipping nulls here keeps joy_balance at 0L, since unboxing a null Long would throw. For
        // joy_amount it has the same effect as the null start value.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "joy_amount": {
            joy_amount = integerAdapter.read(in);
            break;
          }
          case "joy_balance": {
            // Read through the Long adapter, so balances above the int range, such as 3000000000,
            // parse without overflow.
            joy_balance = longAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_JoyReward(
          joy_amount,
          joy_balance);
    }

    @Override
    public void write(JsonWriter out, JoyReward object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("joy_amount");
      integerAdapter.write(out, object.joy_amount());
      out.name("joy_balance");
      longAdapter.write(out, object.joy_balance());
      out.endObject();
    }
  }
}
