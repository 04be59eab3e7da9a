/*
 * Concrete SmsMessageInfo with a Gson TypeAdapter for objects shaped like {"message": ...,
 * "phones": [...]}. read collects the two keys, ignores other keys and explicit nulls, and hands
 * both values to the constructor, which rejects either one being null. write emits message first,
 * then phones.
 */
package com.evlaza.games.controller.web_view.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SmsMessageInfo extends SmsMessageInfoValue {
  AutoValue_SmsMessageInfo(
   String message,
   List<String> phones) {
    super(message, phones);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SmsMessageInfo> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<List<String>> phonesAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      stringAdapter = gson.getAdapter(TypeToken.get(String.class));
      // getParameterized builds the List<String> type so Gson returns a list adapter. The
      // unchecked cast is needed because a TypeToken built this way carries only a wildcard type.
      phonesAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    @Override
    public SmsMessageInfo read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      in.beginObject();
      String message = null;
      List<String> phones = null;
      while (in.hasNext()) {
        String _name = in.nextName();

        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }

        switch (_name) {
          case "message": {
            message = stringAdapter.read(in);
            break;
          }
          case "phones": {
            // Gson builds the list element by element, so ["100","200"] gives a two-element list.
            // An empty array gives an empty list, which the constructor accepts.
            phones = phonesAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      // If message or phones is missing, the constructor throws NullPointerException instead of
      // returning a partial value.
      return new AutoValue_SmsMessageInfo(message, phones);
    }

    @Override
    public void write(JsonWriter out, SmsMessageInfo object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("message");
      stringAdapter.write(out, object.message());
      out.name("phones");
      phonesAdapter.write(out, object.phones());
      out.endObject();
    }
  }
}
