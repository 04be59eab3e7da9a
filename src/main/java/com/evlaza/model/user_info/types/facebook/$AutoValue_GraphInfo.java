/*
 * Gson adapter for GraphInfo, whose JSON is an object with one "data" array of FacebookUser. The
 * list adapter is obtained from Gson for List<FacebookUser>, so each element is parsed by whatever
 * adapter Gson has registered for FacebookUser. Other keys are skipped.
 */
package com.evlaza.model.user_info.types.facebook;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_GraphInfo extends $$AutoValue_GraphInfo {
  public static final class GsonTypeAdapter extends TypeAdapter<GraphInfo> {
    private final TypeAdapter<List<FacebookUser>> list__facebookUser_adapter;

    public GsonTypeAdapter(Gson gson) {
      // TypeToken.getParameterized builds the List<FacebookUser> type at runtime, since a generic
      // type can't be written as a class literal; the cast is unchecked.
      list__facebookUser_adapter = (TypeAdapter<List<FacebookUser>>) gson.getAdapter(TypeToken.getParameterized(List.class, FacebookUser.class));
    }

    @Override
    public void write(JsonWriter jsonWriter, GraphInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      list__facebookUser_adapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public GraphInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null if "data" is absent or null, and that null is passed to the constructor.
      List<FacebookUser> data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed with nextNull so that the next nextName call lines up. Any key
        // other than "data" is skipped whole, including nested objects.
        if (jsonReader.peek() != JsonToken.NULL) {
          switch (_name.hashCode()) {
            case 3076010:
              if (_name.equals("data")) {
                data = list__facebookUser_adapter.read(jsonReader);
                continue;
              }
              break;
            default:
              break;
          }
          jsonReader.skipValue();
        } else {
          jsonReader.nextNull();
        }
      }
      jsonReader.endObject();
      return new AutoValue_GraphInfo(data);
    }
  }

  $AutoValue_GraphInfo(
      final List<FacebookUser> data) {
    super(data);
  }
}
