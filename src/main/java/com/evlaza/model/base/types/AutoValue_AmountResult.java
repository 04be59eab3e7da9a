/*
 * Maps an AmountResult holding a single int to and from JSON of the form {"amount": n}. The
 * constructor passes the value up to its parent class, and the nested Gson adapter builds
 * instances on read and reads them back through amount() on write.
 */
package com.evlaza.model.base.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AmountResult extends $AutoValue_AmountResult {
  AutoValue_AmountResult(
      final int amount) {
    super(amount);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<AmountResult> {
    private final TypeAdapter<Integer> intAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
    }
    @Override
    @SuppressWarnings("unchecked")
    public AmountResult read(JsonReader jsonReader) throws IOException {
      // A JSON null standing in for the whole object is consumed and read as a null result, not as
      // an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // This stays 0 when the key is missing or explicitly null, so {} and {"amount":null} both
      // read as 0. If the key appears twice, the last value wins.
      int amount = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "amount": {
            amount = intAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, so a field like "extra":[1,2] does not break
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AmountResult(amount);
    }
    @Override
    public void write(JsonWriter jsonWriter, AmountResult object) throws IOException {
      // A null object is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      intAdapter.write(jsonWriter, object.amount());
      jsonWriter.endObject();
    }
  }
}
