/*
 * Concrete RankData plus its Gson TypeAdapter. The adapter maps the JSON keys uid, score and user
 * to the three properties, using Gson's Long adapter for the numbers and its User adapter for the
 * nested user object.
 */
package com.evlaza.model.cash.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.evlaza.model.db.user.User;

import java.io.IOException;

final class AutoValue_RankData extends $AutoValue_RankData {
  AutoValue_RankData(long uid, long score, User user) {
    super(uid, score, user);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RankData> {

    private final TypeAdapter<Long> long__adapter;
    private final TypeAdapter<User> user_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.long__adapter = gson.getAdapter(Long.class);
      this.user_adapter = gson.getAdapter(User.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, RankData object) throws IOException {
      // A null RankData becomes JSON null; otherwise all three keys are written.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      long__adapter.write(jsonWriter, object.uid());
      jsonWriter.name("score");
      long__adapter.write(jsonWriter, object.score());
      jsonWriter.name("user");
      user_adapter.write(jsonWriter, object.user());
      jsonWriter.endObject();
    }

    @Override
    public RankData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // uid and score default to 0 when absent or null, but user stays null. A record without a
      // non-null user object therefore makes the constructor throw NullPointerException with the
      // message "Null user" instead of returning a partial entry.
      long uid = 0L;
      long score = 0L;
      User user = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and ignored, so it never overwrites an earlier
        // value for the same key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "uid": {
            uid = long__adapter.read(jsonReader).longValue();
            break;
          }
          case "score": {
            score = long__adapter.read(jsonReader).longValue();
            break;
          }
          case "user": {
            user = user_adapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped whole, so extra fields from the server are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RankData(uid, score, user);
    }
  }

}
