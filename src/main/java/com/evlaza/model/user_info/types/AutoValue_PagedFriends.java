/*
 * Carries the ints total_number, before, current and next plus a List<User> data, and converts it
 * to and from a JSON object with those five keys through a Gson TypeAdapter. The adapter resolves
 * an Integer adapter and a list-of-User adapter once per Gson instance. write emits the keys in a
 * fixed order, and read fills defaults for any that are missing.
 */
package com.evlaza.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.evlaza.model.db.user.User;

import java.io.IOException;
import java.util.List;

final class AutoValue_PagedFriends extends $AutoValue_PagedFriends {

  AutoValue_PagedFriends(
      int total_number,
      int before,
      int current,
      int next,
      List<User> data) {
    super(total_number, before, current, next, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PagedFriends> {

    private final TypeAdapter<Integer> int__adapter;
    private final TypeAdapter<List<User>> list__user_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the List<User> element type at runtime, so Gson
      // parses each element with the User adapter; a plain List.class lookup would lose that type
      // and yield generic maps.
      TypeToken<List<User>> typeToken = new TypeToken<List<User>>() {};

      this.list__user_adapter = gson.getAdapter(typeToken);
    }

    @Override
    public void write(JsonWriter jsonWriter, PagedFriends object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("total_number");
      int__adapter.write(jsonWriter, object.total_number());
      jsonWriter.name("before");
      int__adapter.write(jsonWriter, object.before());
      jsonWriter.name("current");
      int__adapter.write(jsonWriter, object.current());
      jsonWriter.name("next");
      int__adapter.write(jsonWriter, object.next());
      jsonWriter.name("data");
      // data is handed to the list adapter as is, so a null list goes through that adapter's own
      // null handling.
      list__user_adapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public PagedFriends read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      // Absent or null keys leave the ints at 0 and data null, so {"current":1} reads as
      // total_number 0, before 0, current 1, next 0 and no list.
      int total_number = 0;
      int before = 0;
      int current = 0;
      int next = 0;
      List<User> data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consumed nulls never reach the Integer adapter, so unboxing into the int locals cannot
        // hit null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "total_number": {
            total_number = int__adapter.read(jsonReader);
            break;
          }
          case "before": {
            before = int__adapter.read(jsonReader);
            break;
          }
          case "current": {
            current = int__adapter.read(jsonReader);
            break;
          }
          case "next": {
            next = int__adapter.read(jsonReader);
            break;
          }
          case "data": {
            // Reads the whole JSON array in one call; an empty array gives an empty list, not
            // null.
            data = list__user_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized keys have their full value skipped, nested content included.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Values are passed on as read; nothing here ties current to before or next, or the size of
      // data to total_number.
      return new AutoValue_PagedFriends(total_number, before, current, next, data);
    }
  }
}
