/*
 * Immutable record that pairs two user ids with a record id, an int status, a channel string, two
 * ZonedDateTime stamps and an optional User, with a Gson adapter. The adapter resolves five
 * delegates once: Long, Integer, String, ZonedDateTime and User. Timestamps and the nested user
 * are parsed and written by whatever adapters Gson holds for those types, so their JSON shape is
 * set where Gson is configured. read accepts keys in any order, and write always emits all eight
 * keys in declaration order.
 */
package com.evlaza.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.evlaza.model.db.user.User;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_UserRequest extends $AutoValue_UserRequest {

  /**
   * Only user is marked nullable; the other reference values are passed to the superclass as
   * given.
   */
  AutoValue_UserRequest(
      long id,
      long uid,
      long friend_uid,
      int status,
      String channel,
      ZonedDateTime created_at,
      ZonedDateTime updated_at,
      @Nullable User user) {
    super(id, uid, friend_uid, status, channel, created_at, updated_at, user);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserRequest> {
    private final TypeAdapter<Long> longAdapter;
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<ZonedDateTime> zonedDateTimeAdapter;
    private final TypeAdapter<User> userAdapter;

    public GsonTypeAdapter(Gson gson) {
        this.longAdapter = gson.getAdapter(Long.class);
        this.intAdapter = gson.getAdapter(Integer.class);
        this.stringAdapter = gson.getAdapter(String.class);
        // Both timestamp fields share this one delegate, so they are parsed and formatted the same
        // way.
        this.zonedDateTimeAdapter = gson.getAdapter(ZonedDateTime.class);
        this.userAdapter = gson.getAdapter(User.class);
    }

    @Override
    public UserRequest read(JsonReader in) throws IOException {
      // Must set default values for primitive types in case of explicit null values.
      long id = 0L;
      long uid = 0L;
      long friend_uid = 0L;
      int status = 0;
      String channel = null;
      ZonedDateTime created_at = null;
      ZonedDateTime updated_at = null;
      User user = null;

      if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
      }

      in.beginObject();
      while (in.hasNext()) {
          String _name = in.nextName();

          // Explicit nulls are consumed before the switch, so no delegate is asked to read a null
          // and every unboxing below receives a value.
          if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
          }

          switch (_name) {
              case "id": {
                  // id, uid and friend_uid share the Long delegate; each result is unboxed into
                  // its primitive.
                  id = longAdapter.read(in);
                  break;
              }
              case "uid": {
                  uid = longAdapter.read(in);
                  break;
              }
              case "friend_uid": {
                  friend_uid = longAdapter.read(in);
                  break;
              }
              case "status": {
                  status = intAdapter.read(in);
                  break;
              }
              case "channel": {
                  channel = stringAdapter.read(in);
                  break;
              }
              case "created_at": {
                  created_at = zonedDateTimeAdapter.read(in);
                  break;
              }
              case "updated_at": {
                  updated_at = zonedDateTimeAdapter.read(in);
                  break;
              }
              case "user": {
                  // The nested user object is parsed completely by the User delegate before the
                  // loop reads the next name.
                  user = userAdapter.read(in);
                  break;
              }
              default: {
                  // Unknown keys are skipped with their whole value, so added fields do not break
                  // parsing.
                  in.skipValue();
                  break;
              }
          }
      }

      in.endObject();
      // Example: {"id":7,"status":2,"extra":[1]} yields id 7, status 2, uid and friend_uid 0, and
      // null channel, timestamps and user; extra is skipped.
      return new AutoValue_UserRequest(id, uid, friend_uid, status, channel, created_at, updated_at, user);
    }

    @Override
    public void write(JsonWriter out, UserRequest object) throws IOException {
      // A null UserRequest is written as a JSON null, mirroring read.
      if (object == null) {
        out.nullValue();
        return;
      }

      out.beginObject();
      out.name("id");
      longAdapter.write(out, object.id());

      out.name("uid");
      longAdapter.write(out, object.uid());

      out.name("friend_uid");
      longAdapter.write(out, object.friend_uid());

      out.name("status");
      intAdapter.write(out, object.status());

      out.name("channel");
      stringAdapter.write(out, object.channel());

      out.name("created_at");
      zonedDateTimeAdapter.write(out, object.created_at());

      out.name("updated_at");
      zonedDateTimeAdapter.write(out, object.updated_at());

      out.name("user");
      // A null user is passed to the User delegate unchanged, and the writer decides whether the
      // key appears.
      userAdapter.write(out, object.user());

      out.endObject();
    }
  }

}
