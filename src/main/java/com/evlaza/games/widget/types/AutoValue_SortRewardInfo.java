/*
 * Implements SortRewardInfo and a Gson adapter for its two fields, rewardCashAmount and
 * rewardCashFormat, stored under keys with the same names. write emits both keys in order. read
 * rebuilds an instance through the package-private constructor. It gives missing or null values
 * defaults of 0 and null and skips unknown keys. The JSON shape matches ShowReward's, but the two
 * are separate types with separate adapters.
 */
package com.evlaza.games.widget.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SortRewardInfo extends SortRewardInfoValue {

  /**
   * Passes both values unchanged to the SortRewardInfoValue constructor.
   */
  AutoValue_SortRewardInfo(
      final int rewardCashAmount,
      final String rewardCashFormat) {
    super(rewardCashAmount, rewardCashFormat);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SortRewardInfo> {
    private final TypeAdapter<Integer> rewardCashAmountAdapter;
    private final TypeAdapter<String> rewardCashFormatAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.rewardCashAmountAdapter = gson.getAdapter(Integer.class);
      this.rewardCashFormatAdapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final SortRewardInfo object) throws IOException {
      // A null object becomes a JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("rewardCashAmount");
      rewardCashAmountAdapter.write(jsonWriter, object.rewardCashAmount());
      jsonWriter.name("rewardCashFormat");
      rewardCashFormatAdapter.write(jsonWriter, object.rewardCashFormat());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public SortRewardInfo read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for absent keys; for example {"rewardCashAmount": 50} reads as amount 50 with a
      // null format.
      int rewardCashAmount = 0;
      String rewardCashFormat = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so the field keeps its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "rewardCashAmount": {
            rewardCashAmount = rewardCashAmountAdapter.read(jsonReader);
            break;
          }
          case "rewardCashFormat": {
            rewardCashFormat = rewardCashFormatAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped; a repeated key keeps its later value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SortRewardInfo(
        rewardCashAmount,
        rewardCashFormat);
    }
  }
}
