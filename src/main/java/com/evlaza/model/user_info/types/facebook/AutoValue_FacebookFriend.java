/*
 * Concrete FacebookFriend, together with the Gson adapter that maps it to a JSON object with
 * "fb_id", "fb_name" and "user". Strings go through Gson's String adapter and the user through
 * whatever adapter Gson has for User. Reading collects the three values and then calls the
 * constructor, whose superclass rejects null for each, so incomplete JSON ends in a
 * NullPointerException instead of a FacebookFriend.
 */
package com.evlaza.model.user_info.types.facebook;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.evlaza.model.db.user.User;

import java.io.IOException;

final class AutoValue_FacebookFriend extends $AutoValue_FacebookFriend {
  public static final class GsonTypeAdapter extends TypeAdapter<FacebookFriend> {
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<User> user_adapter;

    public GsonTypeAdapter(Gson gson) {
      string_adapter = gson.getAdapter(String.class);
      // The adapters are looked up once per GsonTypeAdapter instance and reused for every read and
      // write.
      user_adapter = gson.getAdapter(User.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, FacebookFriend object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Write uses the same three key names that read matches, so output from write can be read
      // back.
      jsonWriter.beginObject();
      jsonWriter.name("fb_id");
      string_adapter.write(jsonWriter, object.fb_id());
      jsonWriter.name("fb_name");
      string_adapter.write(jsonWriter, object.fb_name());
      jsonWriter.name("user");
      user_adapter.write(jsonWriter, object.user());
      jsonWriter.endObject();
    }

    @Override
    public FacebookFriend read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String fb_id = null;
      String fb_name = null;
      User user = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and leaves the local null, which the constructor then rejects.
        if (jsonReader.peek() != JsonToken.NULL) {
          // The hash picks the candidate key and equals confirms it before the value is read; a
          // mismatch falls through to skipValue.
          switch (_name.hashCode()) {
            case 97213310:
              if (_name.equals("fb_id")) {
                fb_id = string_adapter.read(jsonReader);
                continue;
              }
              break;
            case -1067140050:
              if (_name.equals("fb_name")) {
                fb_name = string_adapter.read(jsonReader);
                continue;
              }
              break;
            case 3599307:
              if (_name.equals("user")) {
                user = user_adapter.read(jsonReader);
                continue;
              }
              break;
            default:
              break;
          }
          // The value of any unknown key is skipped, so extra fields in the input are ignored.
          jsonReader.skipValue();
        } else {
          jsonReader.nextNull();
        }
      }
      jsonReader.endObject();
      // Throws a NullPointerException here if any of the three values was absent or null.
      return new AutoValue_FacebookFriend(fb_id, fb_name, user);
    }
  }

  AutoValue_FacebookFriend(
      final String fb_id,
      final String fb_name,
      final User user) {
    super(fb_id, fb_name, user);
  }
}
