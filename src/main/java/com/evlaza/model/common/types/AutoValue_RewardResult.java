/*
 * Converts a reward result between JSON and a value object that holds two int amounts, a cash
 * amount and a cash balance. The nested adapter reads a JSON object field by field into local
 * variables and passes them to the constructor. It writes both accessors back under the same
 * snake_case keys, so output from write is input that read accepts.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RewardResult extends $AutoValue_RewardResult {
  AutoValue_RewardResult(int cash_amount, int cash_balance) {
    super(cash_amount, cash_balance);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RewardResult> {
    private final TypeAdapter<Integer> cash_amountAdapter;
    private final TypeAdapter<Integer> cash_balanceAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.cash_amountAdapter = gson.getAdapter(Integer.class);
      this.cash_balanceAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public RewardResult read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // A key that is absent or JSON null leaves its amount at 0, so {"cash_amount": 5} yields
      // amount 5 and balance 0.
      int cash_amount = 0;
      int cash_balance = 0;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // This check must run before the switch because the Integer adapter would return null for
        // a JSON null, and unboxing that into an int local would throw.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "cash_amount": {
            cash_amount = cash_amountAdapter.read(reader);
            break;
          }
          case "cash_balance": {
            cash_balance = cash_balanceAdapter.read(reader);
            break;
          }
          // Unknown keys are skipped whole, nested objects included, so extra fields do not break
          // parsing; a repeated key keeps its last value.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_RewardResult(cash_amount, cash_balance);
    }

    @Override
    public void write(JsonWriter writer, RewardResult object) throws IOException {
      // A null object becomes JSON null, which mirrors read returning null for a JSON null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("cash_amount");
      cash_amountAdapter.write(writer, object.cashAmount());
      writer.name("cash_balance");
      cash_balanceAdapter.write(writer, object.cashBalance());
      writer.endObject();
    }
  }
}
