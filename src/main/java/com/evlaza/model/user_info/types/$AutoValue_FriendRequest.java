/*
 * Adds Gson JSON support to the FriendRequest value type through a nested TypeAdapter. The adapter
 * writes the four fields as a JSON object and reads them back into AutoValue_FriendRequest. The
 * constructor only forwards to the value holder.
 */
package com.evlaza.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_FriendRequest extends $$AutoValue_FriendRequest {

  $AutoValue_FriendRequest(
      final long id,
      final long uid,
      final long friend_uid,
      final int status) {
    super(id, uid, friend_uid, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FriendRequest> {

    /**
     * The boxed adapters are fetched from Gson once, in the constructor, and reused for every read
     * and write.
     */
    private final TypeAdapter<Long> long__adapter;
    private final TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.long__adapter = gson.getAdapter(Long.class);
      this.int__adapter = gson.getAdapter(Integer.class);
    }

    @Override @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FriendRequest object) throws IOException {
      // A null FriendRequest is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      long__adapter.write(jsonWriter, object.id());
      jsonWriter.name("uid");
      long__adapter.write(jsonWriter, object.uid());
      jsonWriter.name("friend_uid");
      long__adapter.write(jsonWriter, object.friend_uid());
      jsonWriter.name("status");
      int__adapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

    @Override @SuppressWarnings("unchecked")
    public FriendRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Fields start at 0, so a missing key or a null value leaves 0. For example,
      // {"id":7,"status":null,"extra":1} reads as id 7, uid 0, friend_uid 0 and status 0.
      long id = 0;
      long uid = 0;
      long friend_uid = 0;
      int status = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped here, which also keeps the unboxing below from ever
        // seeing a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = long__adapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = long__adapter.read(jsonReader);
            break;
          }
          case "friend_uid": {
            friend_uid = long__adapter.read(jsonReader);
            break;
          }
          case "status": {
            status = int__adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their values skipped, so extra fields in the JSON do not break
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FriendRequest(
          id,
          uid,
          friend_uid,
          status);
    }
  }

}
