/*
 * Concrete LuckySlotInfo together with its Gson TypeAdapter. Reading walks a JSON object key by
 * key, sending each known snake_case key to the int, boolean or Slot-list adapter and skipping
 * nulls and unknown keys, then builds one instance from the collected values. Writing emits all 14
 * keys in a fixed order. The adapter holds three delegate adapters fetched once from the Gson
 * instance it is given. The read path is also bound by the constructor's rule that both slot lists
 * must be present.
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

final class AutoValue_LuckySlotInfo extends $AutoValue_LuckySlotInfo {
  /**
   * Passes every value straight to the parent, whose constructor performs the null checks on the
   * two lists.
   */
  AutoValue_LuckySlotInfo(
      int basicValue,
      int jackpotTargetProgress,
      int userUsedCountMax,
      int userLeftCountMax,
      int broadcastJoyNormalRewardMin,
      int broadcastJoyNormalRewardMax,
      int broadcastJoyJackpotRewardMin,
      int broadcastJoyJackpotRewardMax,
      boolean canSpinNormal,
      boolean canSpinJackpot,
      int userUsedCount,
      int userLeftCount,
      List<Slot> slotNormal,
      List<Slot> slotJackpot) {
    super(
        basicValue,
        jackpotTargetProgress,
        userUsedCountMax,
        userLeftCountMax,
        broadcastJoyNormalRewardMin,
        broadcastJoyNormalRewardMax,
        broadcastJoyJackpotRewardMin,
        broadcastJoyJackpotRewardMax,
        canSpinNormal,
        canSpinJackpot,
        userUsedCount,
        userLeftCount,
        slotNormal,
        slotJackpot);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LuckySlotInfo> {

    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<Boolean> booleanAdapter;
    private final TypeAdapter<List<Slot>> slotListAdapter;

    /**
     * The delegate adapters are looked up once here rather than for each field. The list adapter
     * is the one Gson resolves for List<Slot>, and it hands each element to whatever adapter Gson
     * has for Slot.
     */
    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
      this.booleanAdapter = gson.getAdapter(Boolean.class);
      // getAdapter with a TypeToken built at runtime returns a wildcard-typed adapter, so the
      // result must be cast to the concrete list type, an unchecked cast.
      this.slotListAdapter = (TypeAdapter<List<Slot>>) gson.getAdapter(TypeToken.getParameterized(List.class, Slot.class));
    }

    @Override
    public LuckySlotInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null LuckySlotInfo instead of an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults apply to keys that are absent or null: 0 for ints, false for booleans, and null
      // for the lists, which the constructor then rejects.
      int basicValue = 0;
      int jackpotTargetProgress = 0;
      int userUsedCountMax = 0;
      int userLeftCountMax = 0;
      int broadcastJoyNormalRewardMin = 0;
      int broadcastJoyNormalRewardMax = 0;
      int broadcastJoyJackpotRewardMin = 0;
      int broadcastJoyJackpotRewardMax = 0;
      boolean canSpinNormal = false;
      boolean canSpinJackpot = false;
      int userUsedCount = 0;
      int userLeftCount = 0;
      List<Slot> slotNormal = null;
      List<Slot> slotJackpot = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving the field at its default; this also avoids
        // unboxing a null Integer or Boolean further down. For example, {"basic_value": null}
        // yields basicValue 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // When a key repeats, each occurrence is read and the last one wins.
        switch (_name) {
          case "basic_value": {
            basicValue = intAdapter.read(jsonReader);
            break;
          }
          case "jackpot_target_progress": {
            jackpotTargetProgress = intAdapter.read(jsonReader);
            break;
          }
          case "user_used_count_max": {
            userUsedCountMax = intAdapter.read(jsonReader);
            break;
          }
          case "user_left_count_max": {
            userLeftCountMax = intAdapter.read(jsonReader);
            break;
          }
          case "broadcast_joy_normal_reward_min": {
            broadcastJoyNormalRewardMin = intAdapter.read(jsonReader);
            break;
          }
          case "broadcast_joy_normal_reward_max": {
            broadcastJoyNormalRewardMax = intAdapter.read(jsonReader);
            break;
          }
          case "broadcast_joy_jackpot_reward_min": {
            broadcastJoyJackpotRewardMin = intAdapter.read(jsonReader);
            break;
          }
          case "broadcast_joy_jackpot_reward_max": {
            broadcastJoyJackpotRewardMax = intAdapter.read(jsonReader);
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
          case "slot_normal": {
            slotNormal = slotListAdapter.read(jsonReader);
            break;
          }
          case "slot_jackpot": {
            slotJackpot = slotListAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with any nested value, so extra fields in the
          // response do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If slot_normal or slot_jackpot was missing or null, this throws a NullPointerException
      // from the parent constructor instead of returning a partial object.
      return new AutoValue_LuckySlotInfo(
          basicValue,
          jackpotTargetProgress,
          userUsedCountMax,
          userLeftCountMax,
          broadcastJoyNormalRewardMin,
          broadcastJoyNormalRewardMax,
          broadcastJoyJackpotRewardMin,
          broadcastJoyJackpotRewardMax,
          canSpinNormal,
          canSpinJackpot,
          userUsedCount,
          userLeftCount,
          slotNormal,
          slotJackpot);
    }

    @Override
    public void write(JsonWriter jsonWriter, LuckySlotInfo object) throws IOException {
      // A null object is written as JSON null, mirroring read.
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        // Writes all 14 keys in declaration order, including ints that are 0 and booleans that are
        // false. The key names here must stay in step with the cases in read.
        jsonWriter.beginObject();
        jsonWriter.name("basic_value");
        intAdapter.write(jsonWriter, object.basicValue());
        jsonWriter.name("jackpot_target_progress");
        intAdapter.write(jsonWriter, object.jackpotTargetProgress());
        jsonWriter.name("user_used_count_max");
        intAdapter.write(jsonWriter, object.userUsedCountMax());
        jsonWriter.name("user_left_count_max");
        intAdapter.write(jsonWriter, object.userLeftCountMax());
        jsonWriter.name("broadcast_joy_normal_reward_min");
        intAdapter.write(jsonWriter, object.broadcastJoyNormalRewardMin());
        jsonWriter.name("broadcast_joy_normal_reward_max");
        intAdapter.write(jsonWriter, object.broadcastJoyNormalRewardMax());
        jsonWriter.name("broadcast_joy_jackpot_reward_min");
        intAdapter.write(jsonWriter, object.broadcastJoyJackpotRewardMin());
        jsonWriter.name("broadcast_joy_jackpot_reward_max");
        intAdapter.write(jsonWriter, object.broadcastJoyJackpotRewardMax());
        jsonWriter.name("can_spin_normal");
        booleanAdapter.write(jsonWriter, object.canSpinNormal());
        jsonWriter.name("can_spin_jackpot");
        booleanAdapter.write(jsonWriter, object.canSpinJackpot());
        jsonWriter.name("user_used_count");
        intAdapter.write(jsonWriter, object.userUsedCount());
        jsonWriter.name("user_left_count");
        intAdapter.write(jsonWriter, object.userLeftCount());
        jsonWriter.name("slot_normal");
        slotListAdapter.write(jsonWriter, object.slotNormal());
        jsonWriter.name("slot_jackpot");
        slotListAdapter.write(jsonWriter, object.slotJackpot());
        jsonWriter.endObject();
      }
    }
  }
}
