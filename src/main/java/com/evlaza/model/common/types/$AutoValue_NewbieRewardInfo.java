/*
 * Adds a Gson TypeAdapter for NewbieRewardInfo on top of $$AutoValue_NewbieRewardInfo, which takes
 * four nullable Integer values through the constructor. The write path emits those four values
 * under fixed keys. The read path collects them into boxed locals and builds an
 * AutoValue_NewbieRewardInfo. Because every field is boxed, an absent or null key stays null
 * rather than becoming 0, so callers can tell "not sent" apart from zero.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NewbieRewardInfo extends $$AutoValue_NewbieRewardInfo {

  $AutoValue_NewbieRewardInfo(
      @Nullable Integer joy_amount,
      @Nullable Integer joy_balance,
      @Nullable Integer cash_amount,
      @Nullable Integer cash_balance) {
    super(joy_amount, joy_balance, cash_amount, cash_balance);
  }

  /**
   * A single Integer delegate from the Gson instance serves all four fields, for both reading and
   * writing.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NewbieRewardInfo> {
    private final TypeAdapter<Integer> integerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.integerAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * A null object becomes JSON null. Otherwise all four keys are written in a fixed order, and
     * each value, null or not, is handed to the Integer delegate.
     */
    @Override
    public void write(JsonWriter jsonWriter, NewbieRewardInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("joy_amount");
      integerAdapter.write(jsonWriter, object.joy_amount());
      jsonWriter.name("joy_balance");
      integerAdapter.write(jsonWriter, object.joy_balance());
      jsonWriter.name("cash_amount");
      integerAdapter.write(jsonWriter, object.cash_amount());
      jsonWriter.name("cash_balance");
      integerAdapter.write(jsonWriter, object.cash_balance());
      jsonWriter.endObject();
    }

    @Override
    public NewbieRewardInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start as null, so any key missing from the JSON reaches the constructor as
      // null.
      Integer joy_amount = null;
      Integer joy_balance = null;
      Integer cash_amount = null;
      Integer cash_balance = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, which gives the same result as an absent
        // key: the field stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "joy_amount": {
            joy_amount = integerAdapter.read(jsonReader);
            break;
          }
          case "joy_balance": {
            joy_balance = integerAdapter.read(jsonReader);
            break;
          }
          case "cash_amount": {
            cash_amount = integerAdapter.read(jsonReader);
            break;
          }
          case "cash_balance": {
            cash_balance = integerAdapter.read(jsonReader);
            break;
          }
          // An unrecognised key has its whole value skipped, so extra keys in the response are
          // ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NewbieRewardInfo(
          joy_amount,
          joy_balance,
          cash_amount,
          cash_balance);
    }
  }
}
