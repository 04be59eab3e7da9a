/*
 * Converts SlotLeftResult values, which hold spin permissions, usage counts and a refresh
 * countdown, to and from JSON with Gson. The nested adapter writes all five snake_case keys in a
 * fixed order and reads them in any order into locals, then builds the value class once at the
 * closing brace. Missing, null or unknown keys never fail the parse: missing and null keys keep
 * false or 0, and unknown keys are skipped.
 */
package com.evlaza.model.slot.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SlotLeftResult extends $AutoValue_SlotLeftResult {

  AutoValue_SlotLeftResult(
      boolean canSpinNormal,
      boolean canSpinJackpot,
      int userUsedCount,
      int userLeftCount,
      int secondsToRefresh) {
    super(canSpinNormal, canSpinJackpot, userUsedCount, userLeftCount, secondsToRefresh);
  }

  /**
   * Obtained through SlotLeftResult.typeAdapter and tied to the Gson instance passed in.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SlotLeftResult> {
    private final TypeAdapter<Boolean> booleanAdapter;
    private final TypeAdapter<Integer> intAdapter;
    /**
     * One Boolean and one Integer adapter cover all five fields, since the two flags share the
     * first and the three counts share the second.
     */
    public GsonTypeAdapter(Gson gson) {
      this.booleanAdapter = gson.getAdapter(Boolean.class);
      this.intAdapter = gson.getAdapter(Integer.class);
    }
    @Override public void write(JsonWriter jsonWriter, SlotLeftResult object) throws IOException {
      // Null input writes JSON null, matching the null check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every field is primitive, so all five keys are always written, none are left out.
      jsonWriter.beginObject();
      jsonWriter.name("can_spin_normal");
      booleanAdapter.write(jsonWriter, object.canSpinNormal());
      jsonWriter.name("can_spin_jackpot");
      booleanAdapter.write(jsonWriter, object.canSpinJackpot());
      jsonWriter.name("user_used_count");
      intAdapter.write(jsonWriter, object.userUsedCount());
      jsonWriter.name("user_left_count");
      intAdapter.write(jsonWriter, object.userLeftCount());
      jsonWriter.name("seconds_to_refresh");
      intAdapter.write(jsonWriter, object.secondsToRefresh());
      jsonWriter.endObject();
    }
    @Override public SlotLeftResult read(JsonReader jsonReader) throws IOException {
      // JSON null at this position returns a null SlotLeftResult instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // An absent flag reads as false, so a response without can_spin_normal means no normal spin
      // is allowed.
      boolean canSpinNormal = false;
      boolean canSpinJackpot = false;
      int userUsedCount = 0;
      int userLeftCount = 0;
      int secondsToRefresh = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Without this skip a JSON null would come back from the adapter as a null Boolean or
        // Integer and fail when unboxed into the primitive local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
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
          case "seconds_to_refresh": {
            secondsToRefresh = intAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are skipped so extra fields in the response do not break parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The object is built only after endObject has consumed the closing brace, so a truncated
      // object throws before any value exists.
      return new AutoValue_SlotLeftResult(
          canSpinNormal,
          canSpinJackpot,
          userUsedCount,
          userLeftCount,
          secondsToRefresh);
    }
  }
}
