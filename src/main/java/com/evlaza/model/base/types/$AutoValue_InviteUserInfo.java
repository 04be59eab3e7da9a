/*
 * Adds a Gson TypeAdapter that writes an InviteUserInfo as a JSON object with seven fixed keys and
 * reads such an object back into a new AutoValue_InviteUserInfo. The adapter looks up a String
 * adapter and a HashMap<String,String> adapter from the Gson instance once, in its constructor,
 * and reuses them for every write and read. The constructor here only passes its seven values up
 * to the superclass.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;

@SuppressWarnings("all")
abstract class $AutoValue_InviteUserInfo extends $$AutoValue_InviteUserInfo {
  $AutoValue_InviteUserInfo(String type, @Nullable String gameId,
                            @Nullable String gameName,
                            @Nullable String gameIcon,
                            @Nullable HashMap<String, String> extraParam,
                            @Nullable String roomDescription, @Nullable String endAt) {
    super(type, gameId, gameName, gameIcon, extraParam, roomDescription, endAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InviteUserInfo> {
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<HashMap<String,String>> hashMap__string_string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
      // getAdapter with a TypeToken returns a wildcard-typed adapter, so the cast recovers the map
      // element types that write and read need.
      this.hashMap__string_string_adapter = (TypeAdapter<HashMap<String,String>>) gson.getAdapter(TypeToken.getParameterized(HashMap.class, String.class, String.class));
    }

    @SuppressWarnings("unchecked")
  @Override
    public void write(JsonWriter jsonWriter, InviteUserInfo object) throws IOException {
      // A null object is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is written, including those whose value is null; whether those nulls appear in
      // the output depends on the writer's null-serialization setting.
      jsonWriter.name("type");
      string_adapter.write(jsonWriter, object.type());
      jsonWriter.name("game_id");
      string_adapter.write(jsonWriter, object.game_id());
      jsonWriter.name("game_name");
      string_adapter.write(jsonWriter, object.game_name());
      jsonWriter.name("game_icon");
      string_adapter.write(jsonWriter, object.game_icon());
      jsonWriter.name("extra_param");
      hashMap__string_string_adapter.write(jsonWriter, object.extra_param());
      jsonWriter.name("room_description");
      string_adapter.write(jsonWriter, object.room_description());
      jsonWriter.name("end_at");
      string_adapter.write(jsonWriter, object.end_at());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
  public InviteUserInfo read(JsonReader jsonReader) throws IOException {
      // JSON null at the top level reads back as a null InviteUserInfo.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      String game_id = null;
      String game_name = null;
      String game_icon = null;
      HashMap<String,String> extra_param = null;
      String room_description = null;
      String end_at = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a JSON null value is consumed and skipped, leaving that local at null, the
        // same as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the last value read wins; unknown keys fall to default, and their
        // values are skipped whole.
        switch (_name) {
          case "type": {
            type = string_adapter.read(jsonReader);
            break;
          }
          case "game_id": {
            game_id = string_adapter.read(jsonReader);
            break;
          }
          case "game_name": {
            game_name = string_adapter.read(jsonReader);
            break;
          }
          case "game_icon": {
            game_icon = string_adapter.read(jsonReader);
            break;
          }
          case "extra_param": {
            extra_param = hashMap__string_string_adapter.read(jsonReader);
            break;
          }
          case "room_description": {
            room_description = string_adapter.read(jsonReader);
            break;
          }
          case "end_at": {
            end_at = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_InviteUserInfo(
          type,
          game_id,
          game_name,
          game_icon,
          extra_param,
          room_description,
          end_at);
    }
  }
}
