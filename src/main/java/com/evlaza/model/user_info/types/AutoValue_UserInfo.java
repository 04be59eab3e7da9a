/*
 * Immutable user identity made of a long uid, a username and an avatar string, with a Gson
 * adapter. read walks the object's keys in any order, skips unknown or null ones, and builds the
 * instance from whatever it found. write emits uid, username and avatar in that order through
 * delegates supplied by Gson.
 */
package com.evlaza.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserInfo extends $AutoValue_UserInfo {

  AutoValue_UserInfo(
      long uid,
      String username,
      String avatar) {
    super(uid, username, avatar);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserInfo> {
    private final TypeAdapter<Long> longAdapter;
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
        // Nulls never reach these delegates on read, because null tokens are consumed before the
        // switch. That lets the Long result be unboxed into the primitive uid.
        this.longAdapter = gson.getAdapter(Long.class);
        this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public UserInfo read(JsonReader in) throws IOException {
      // Must set default values for primitive types in case of explicit null values.
      long uid = 0L;
      String username = null;
      String avatar = null;

      // A JSON null for the whole value returns null instead of an instance.
      if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
      }

      in.beginObject();
      while (in.hasNext()) {
          String _name = in.nextName();

          // Example: {"uid":null,"username":"a"} gives uid 0, username a and avatar null.
          if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
          }

          switch (_name) {
              case "uid": {
                  uid = longAdapter.read(in);
                  break;
              }
              case "username": {
                  username = stringAdapter.read(in);
                  break;
              }
              case "avatar": {
                  avatar = stringAdapter.read(in);
                  break;
              }
              default: {
                  // Any other key is skipped along with its full value, so nested objects under
                  // unknown keys are tolerated.
                  in.skipValue();
                  break;
              }
          }
      }

      in.endObject();
      // When absent, username and avatar reach the constructor as null.
      return new AutoValue_UserInfo(uid, username, avatar);
    }

    @Override
    public void write(JsonWriter out, UserInfo object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }

      out.beginObject();
      out.name("uid");
      // uid is boxed to Long for the delegate and is always written as a number, including 0.
      longAdapter.write(out, object.uid());

      out.name("username");
      stringAdapter.write(out, object.username());

      out.name("avatar");
      stringAdapter.write(out, object.avatar());

      out.endObject();
    }
  }

}
