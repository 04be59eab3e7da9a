/*
 * Concrete BalanceResult plus the Gson TypeAdapter that reads and writes it as a JSON object with
 * a single balance field. The number itself is handled by Gson's Long adapter, which is looked up
 * once and reused.
 */
package com.evlaza.model.cash.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BalanceResult extends $AutoValue_BalanceResult {
  AutoValue_BalanceResult(long balance) {
    super(balance);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BalanceResult> {

    private final TypeAdapter<Long> long__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.long__adapter = gson.getAdapter(Long.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, BalanceResult object) throws IOException {
      // A null BalanceResult is written as JSON null instead of as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("balance");
      long__adapter.write(jsonWriter, object.balance());
      jsonWriter.endObject();
    }

    @Override
    public BalanceResult read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and yields a null BalanceResult.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts at 0, so a missing balance key, or one whose value is null, gives a balance of 0.
      long balance = 0L;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null field value is consumed and skipped, so the variable keeps its earlier value;
        // with duplicate keys, the last non-null value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "balance": {
            balance = long__adapter.read(jsonReader).longValue();
            break;
          }
          default: {
            // An unknown key has its whole value skipped, nested objects and arrays included, so
            // extra fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BalanceResult(balance);
    }
  }

}
