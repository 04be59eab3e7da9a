/*
 * Pairs a User with three int fields, game_win, game_lose and game_draw, and converts that value
 * to and from a JSON object through a Gson TypeAdapter. The adapter fetches User and Integer
 * adapters once from the given Gson. It writes the four keys in a fixed order, and on read it
 * collects whichever keys appear before building a new instance.
 */
package com.evlaza.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.evlaza.model.db.user.User;

import java.io.IOException;

final class AutoValue_FriendWithGameRecord extends $AutoValue_FriendWithGameRecord {

  AutoValue_FriendWithGameRecord(
      User user,
      int game_win,
      int game_lose,
      int game_draw) {
    super(user, game_win, game_lose, game_draw);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FriendWithGameRecord> {

    private final TypeAdapter<User> user_adapter;
    /**
     * One Integer adapter serves all three int fields, boxing on write and unboxing on read.
     */
    private final TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.user_adapter = gson.getAdapter(User.class);
      this.int__adapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, FriendWithGameRecord object) throws IOException {
      // A null record is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      user_adapter.write(jsonWriter, object.user());
      jsonWriter.name("game_win");
      int__adapter.write(jsonWriter, object.game_win());
      jsonWriter.name("game_lose");
      int__adapter.write(jsonWriter, object.game_lose());
      jsonWriter.name("game_draw");
      int__adapter.write(jsonWriter, object.game_draw());
      jsonWriter.endObject();
    }

    @Override
    public FriendWithGameRecord read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      // Missing keys leave user null and each count at 0, so {"game_win":2} reads as game_win 2,
      // game_lose 0, game_draw 0 and no user.
      User user = null;
      int game_win = 0;
      int game_lose = 0;
      int game_draw = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch, which also keeps the
        // Integer-to-int unboxing below from ever seeing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "user": {
            user = user_adapter.read(jsonReader);
            break;
          }
          case "game_win": {
            game_win = int__adapter.read(jsonReader);
            break;
          }
          case "game_lose": {
            game_lose = int__adapter.read(jsonReader);
            break;
          }
          case "game_draw": {
            game_draw = int__adapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the entire value of any unrecognized key, including nested structures.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // user may still be null here when its key was absent or null.
      return new AutoValue_FriendWithGameRecord(user, game_win, game_lose, game_draw);
    }
  }
}
