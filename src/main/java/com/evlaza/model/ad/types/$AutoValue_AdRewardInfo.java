/*
 * Converts AdRewardInfo to and from JSON through a nested Gson TypeAdapter, using the keys
 * joy_amount, joy_balance, points_amount and error_code. Writing emits all four keys in a fixed
 * order; reading accepts keys in any order, ignores unknown ones and builds an
 * AutoValue_AdRewardInfo. The Long and Integer adapters are looked up from the Gson instance once,
 * in the adapter's constructor.
 */
package com.evlaza.model.ad.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AdRewardInfo extends $$AutoValue_AdRewardInfo {

  $AutoValue_AdRewardInfo(
      @Nullable Long joy_amount,
      @Nullable Long joy_balance,
      @Nullable Long points_amount,
      int error_code) {
    super(
        joy_amount,
        joy_balance,
        points_amount,
        error_code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdRewardInfo> {
    private final TypeAdapter<Long> long__adapter;
    private final TypeAdapter<Integer> int__adapter;
    public GsonTypeAdapter(Gson gson) {
      this.long__adapter = gson.getAdapter(Long.class);
      this.int__adapter = gson.getAdapter(Integer.class);
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdRewardInfo object) throws IOException {
      // A null object is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("joy_amount");
      long__adapter.write(jsonWriter, object.joy_amount());
      jsonWriter.name("joy_balance");
      long__adapter.write(jsonWriter, object.joy_balance());
      jsonWriter.name("points_amount");
      long__adapter.write(jsonWriter, object.points_amount());
      jsonWriter.name("error_code");
      int__adapter.write(jsonWriter, object.error_code());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public AdRewardInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object reads back as a null AdRewardInfo.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Long joy_amount = null;
      Long joy_balance = null;
      Long points_amount = null;
      // These defaults hold for absent keys: amounts stay null and error_code stays 0.
      int error_code = 0;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null values are consumed and skipped, so {"joy_amount":5,"error_code":null,"extra":1}
        // yields joy_amount 5, the other amounts null and error_code 0, with extra dropped by the
        // default branch.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
            case "joy_amount": {
              joy_amount = this.long__adapter.read(jsonReader);
              break;
            }
            case "joy_balance": {
              joy_balance = this.long__adapter.read(jsonReader);
              break;
            }
            case "points_amount": {
              points_amount = this.long__adapter.read(jsonReader);
              break;
            }
            case "error_code": {
              error_code = this.int__adapter.read(jsonReader);
              break;
            }
            default: {
              // Unknown keys must have their values skipped to keep the reader positioned at the
              // next name.
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AdRewardInfo(
          joy_amount,
          joy_balance,
          points_amount,
          error_code);
    }
  }
}
