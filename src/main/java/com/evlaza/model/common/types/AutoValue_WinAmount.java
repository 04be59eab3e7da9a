/*
 * Converts a value holding one long win amount to and from a JSON object with a single
 * "win_amount" key. read ignores other keys and defaults the amount to 0 when the key is missing
 * or null. write always emits the key with the current amount.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_WinAmount extends $AutoValue_WinAmount {
  AutoValue_WinAmount(long win_amount) {
    super(win_amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WinAmount> {
    private final TypeAdapter<Long> win_amountAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.win_amountAdapter = gson.getAdapter(Long.class);
    }

    @Override
    public WinAmount read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // The amount stays 0 unless a non-null "win_amount" is read, so {} and {"win_amount": null}
      // both give 0.
      long win_amount = 0L;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // The null is consumed before the switch, because the Long adapter would return null, and
        // assigning it to the primitive would throw.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "win_amount": {
            // A long holds amounts beyond the int range that RewardResult uses.
            win_amount = win_amountAdapter.read(reader);
            break;
          }
          default: {
            // Other keys are skipped along with their nested values.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_WinAmount(win_amount);
    }

    @Override
    public void write(JsonWriter writer, WinAmount object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("win_amount");
      win_amountAdapter.write(writer, object.winAmount());
      writer.endObject();
    }
  }
}
