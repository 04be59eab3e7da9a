/*
 * Converts WebEvent, a type string with an optional Long balance, to and from JSON such as
 * {"type":"t","balance":5}. The nested adapter reads both keys in any order and builds the
 * instance after the object closes. It writes the two keys back through the accessors.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_WebEvent extends $AutoValue_WebEvent {
  AutoValue_WebEvent(
      final String type,
      @Nullable final Long balance) {
    super(type, balance);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<WebEvent> {
    private final TypeAdapter<String> stringAdapter;
    /**
     * Using a boxed Long lets a missing balance be told apart from 0.
     */
    private final TypeAdapter<Long> longAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.longAdapter = gson.getAdapter(Long.class);
    }
    @Override
    @SuppressWarnings("unchecked")
    public WebEvent read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields a null WebEvent.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      // If the key is missing or null, balance stays null. For example, {"type":"t"} gives balance
      // null, while {"balance":0} gives 0.
      Long balance = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            type = stringAdapter.read(jsonReader);
            break;
          }
          case "balance": {
            balance = longAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than type and balance are skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WebEvent(type, balance);
    }
    @Override
    public void write(JsonWriter jsonWriter, WebEvent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Both keys are always emitted in order. A null balance is written as null or dropped
      // according to the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("type");
      stringAdapter.write(jsonWriter, object.type());
      jsonWriter.name("balance");
      longAdapter.write(jsonWriter, object.balance());
      jsonWriter.endObject();
    }
  }
}
