/*
 * Concrete AdChannelInfo plus its Gson TypeAdapter. read walks one JSON object, picks out channel,
 * joy_reward_amount and cash_reward_amount, skips unknown keys and explicit nulls, and then builds
 * the value. write emits all three keys in a fixed order. The String and Integer adapters are
 * looked up once from the Gson instance passed to the constructor.
 */
package com.evlaza.games.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AdChannelInfo extends AdChannelInfoValue {
  AutoValue_AdChannelInfo(
   String channel,
   @Nullable Integer joy_reward_amount,
   @Nullable Integer cash_reward_amount) {
    super(channel, joy_reward_amount, cash_reward_amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdChannelInfo> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Integer> integerAdapter;

    public GsonTypeAdapter(Gson gson) {
      stringAdapter = gson.getAdapter(TypeToken.get(String.class));
      integerAdapter = gson.getAdapter(TypeToken.get(Integer.class));
    }

    @Override
    public AdChannelInfo read(JsonReader in) throws IOException {
      // A JSON null in place of the object yields a null AdChannelInfo rather than an exception.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      in.beginObject();
      String channel = null;
      Integer joy_reward_amount = null;
      Integer cash_reward_amount = null;
      while (in.hasNext()) {
        String _name = in.nextName();

        // An explicit null value is consumed and treated like an absent key, so the matching local
        // stays null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }

        switch (_name) {
          case "channel": {
            channel = stringAdapter.read(in);
            break;
          }
          case "joy_reward_amount": {
            joy_reward_amount = integerAdapter.read(in);
            break;
          }
          case "cash_reward_amount": {
            cash_reward_amount = integerAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      // A missing or null channel reaches the constructor as null and throws NullPointerException.
      // For example, {"joy_reward_amount":5} fails, while {"channel":"x"} succeeds with both
      // amounts null.
      return new AutoValue_AdChannelInfo(channel, joy_reward_amount, cash_reward_amount);
    }

    @Override
    public void write(JsonWriter out, AdChannelInfo object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("channel");
      stringAdapter.write(out, object.channel());
      out.name("joy_reward_amount");
      integerAdapter.write(out, object.joy_reward_amount());
      out.name("cash_reward_amount");
      integerAdapter.write(out, object.cash_reward_amount());
      out.endObject();
    }
  }
}
