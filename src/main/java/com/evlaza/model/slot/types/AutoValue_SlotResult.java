/*
 * Converts SlotResult values, the outcome of one spin, to and from JSON with Gson. Alongside the
 * result value and the same four spin-state fields that SlotLeftResult carries, it holds a list of
 * Slot symbols parsed through a list adapter taken from the same Gson instance. Writing emits six
 * keys in a fixed order, and reading accepts them in any order. Absent or null keys keep 0, false
 * or a null list, and unknown keys are skipped.
 */
package com.evlaza.model.slot.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SlotResult extends $AutoValue_SlotResult {

  AutoValue_SlotResult(
      int resultValue,
      boolean canSpinNormal,
      boolean canSpinJackpot,
      int userUsedCount,
      int userLeftCount,
      List<Slot> symbols) {
    super(resultValue, canSpinNormal, canSpinJackpot, userUsedCount, userLeftCount, symbols);
  }

  /**
   * Obtained through SlotResult.typeAdapter; the list adapter it holds depends on how the given
   * Gson instance handles Slot.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SlotResult> {
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<Boolean> booleanAdapter;
    private final TypeAdapter<List<Slot>> listSlotAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
      this.booleanAdapter = gson.getAdapter(Boolean.class);
      // getAdapter with a runtime-built TypeToken returns a wildcard-typed adapter, so the cast is
      // needed to read and write List<Slot>. Each element is handled by whatever adapter this Gson
      // instance resolves for Slot.
      this.listSlotAdapter = (TypeAdapter<List<Slot>>) gson.getAdapter(TypeToken.getParameterized(List.class, Slot.class));
    }
    @Override public void write(JsonWriter jsonWriter, SlotResult object) throws IOException {
      // A null SlotResult is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("result_value");
      intAdapter.write(jsonWriter, object.resultValue());
      jsonWriter.name("can_spin_normal");
      booleanAdapter.write(jsonWriter, object.canSpinNormal());
      jsonWriter.name("can_spin_jackpot");
      booleanAdapter.write(jsonWriter, object.canSpinJackpot());
      jsonWriter.name("user_used_count");
      intAdapter.write(jsonWriter, object.userUsedCount());
      jsonWriter.name("user_left_count");
      intAdapter.write(jsonWriter, object.userLeftCount());
      jsonWriter.name("symbols");
      // The symbols list is handed to the list adapter as it is, including when it is null or
      // empty.
      listSlotAdapter.write(jsonWriter, object.symbols());
      jsonWriter.endObject();
    }
    @Override public SlotResult read(JsonReader jsonReader) throws IOException {
      // JSON null here yields a null SlotResult.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int resultValue = 0;
      boolean canSpinNormal = false;
      boolean canSpinJackpot = false;
      int userUsedCount = 0;
      int userLeftCount = 0;
      // symbols stays null, not an empty list, when the key is missing or null, so callers of
      // symbols() must allow null.
      List<Slot> symbols = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, which also keeps a null Integer or
        // Boolean from being unboxed into a primitive local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "result_value": {
            resultValue = intAdapter.read(jsonReader);
            break;
          }
          case "can_spin_normal": {
            canSpinNormal = booleanAdapter.read(jsonReader);
            break;
          }
          case "can_spin_jackpot": {
            canSpinJackpot = booleanAdapter.read(jsonReader);
            break;
          }
          case "user_used_count": {
            userUsedCount = intAdapter.read(jsonReader);
            break;
          }
          case "user_left_count": {
            userLeftCount = intAdapter.read(jsonReader);
            break;
          }
          case "symbols": {
            // The list adapter consumes the whole JSON array, calling the Slot adapter once per
            // element.
            symbols = listSlotAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys, and any nested value under them, are skipped in one call.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // All six values are passed positionally in the constructor's order, so a new field must be
      // added here and in the constructor at the same position.
      return new AutoValue_SlotResult(
          resultValue,
          canSpinNormal,
          canSpinJackpot,
          userUsedCount,
          userLeftCount,
          symbols);
    }
  }
}
