/*
 * Converts a scratch card between JSON and a twelve-field value object, mixing ids, reward types
 * and amounts, a status and two timestamps. The adapter fetches one Gson adapter per Java type and
 * reuses it for every field of that type. read walks the object's keys into typed locals that
 * start at defaults, then builds the card. write emits every field under its snake_case key in a
 * fixed order. The constructor passes all twelve values, in declaration order, to its superclass.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_ScratchCard extends $AutoValue_ScratchCard {
  AutoValue_ScratchCard(
      int id,
      long uid,
      @Nullable String period,
      int scratch_id,
      int position,
      @Nullable String scratch_reward_type,
      int scratch_reward_amount,
      @Nullable String result_reward_type,
      int result_reward_amount,
      int status,
      @Nullable ZonedDateTime created_at,
      @Nullable ZonedDateTime updated_at) {
    super(id, uid, period, scratch_id, position, scratch_reward_type, scratch_reward_amount, result_reward_type, result_reward_amount, status, created_at, updated_at);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ScratchCard> {
    /**
     * Each of these adapters is shared by every field of its type; for example, intAdapter serves
     * id, scratch_id, position, both reward amounts and status.
     */
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<Long> longAdapter;
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<ZonedDateTime> zonedDateTimeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
      this.longAdapter = gson.getAdapter(Long.class);
      this.stringAdapter = gson.getAdapter(String.class);
      // How created_at and updated_at are parsed and formatted depends entirely on what this Gson
      // instance returns for ZonedDateTime.
      this.zonedDateTimeAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public ScratchCard read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Defaults for absent or null keys: the int and long fields start at 0, and the strings and
      // timestamps start at null, matching the @Nullable constructor parameters.
      int id = 0;
      long uid = 0L;
      String period = null;
      int scratch_id = 0;
      int position = 0;
      String scratch_reward_type = null;
      int scratch_reward_amount = 0;
      String result_reward_type = null;
      int result_reward_amount = 0;
      int status = 0;
      ZonedDateTime created_at = null;
      ZonedDateTime updated_at = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // For the primitive fields, skipping a JSON null avoids unboxing a null; for the nullable
        // fields, the result is the same as leaving them null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = intAdapter.read(reader);
            break;
          }
          case "uid": {
            // uid is read as a long, so ids beyond the int range fit here but not in id or
            // scratch_id.
            uid = longAdapter.read(reader);
            break;
          }
          case "period": {
            period = stringAdapter.read(reader);
            break;
          }
          case "scratch_id": {
            scratch_id = intAdapter.read(reader);
            break;
          }
          case "position": {
            position = intAdapter.read(reader);
            break;
          }
          case "scratch_reward_type": {
            scratch_reward_type = stringAdapter.read(reader);
            break;
          }
          case "scratch_reward_amount": {
            scratch_reward_amount = intAdapter.read(reader);
            break;
          }
          case "result_reward_type": {
            result_reward_type = stringAdapter.read(reader);
            break;
          }
          case "result_reward_amount": {
            result_reward_amount = intAdapter.read(reader);
            break;
          }
          case "status": {
            status = intAdapter.read(reader);
            break;
          }
          case "created_at": {
            created_at = zonedDateTimeAdapter.read(reader);
            break;
          }
          case "updated_at": {
            updated_at = zonedDateTimeAdapter.read(reader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value; a key that appears twice keeps the
            // later value.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The arguments must follow the constructor's parameter order. Many of them are int, so
      // swapping two of them would still compile but would silently mix up the fields.
      return new AutoValue_ScratchCard(id, uid, period, scratch_id, position, scratch_reward_type, scratch_reward_amount, result_reward_type, result_reward_amount, status, created_at, updated_at);
    }

    @Override
    public void write(JsonWriter writer, ScratchCard object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      // All twelve keys are written every time; for a null string or timestamp, the adapter's own
      // null handling decides what appears.
      writer.beginObject();
      writer.name("id");
      intAdapter.write(writer, object.id());
      writer.name("uid");
      longAdapter.write(writer, object.uid());
      writer.name("period");
      stringAdapter.write(writer, object.period());
      writer.name("scratch_id");
      intAdapter.write(writer, object.scratchId());
      writer.name("position");
      intAdapter.write(writer, object.position());
      writer.name("scratch_reward_type");
      stringAdapter.write(writer, object.scratchRewardType());
      writer.name("scratch_reward_amount");
      intAdapter.write(writer, object.scratchRewardAmount());
      writer.name("result_reward_type");
      stringAdapter.write(writer, object.resultRewardType());
      writer.name("result_reward_amount");
      intAdapter.write(writer, object.resultRewardAmount());
      writer.name("status");
      intAdapter.write(writer, object.status());
      writer.name("created_at");
      zonedDateTimeAdapter.write(writer, object.createdAt());
      writer.name("updated_at");
      zonedDateTimeAdapter.write(writer, object.updatedAt());
      writer.endObject();
    }
  }
}
