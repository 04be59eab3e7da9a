/*
 * Adds Gson support to TokenResult. It reads an object's "token" field, skips other names and
 * nulls, and writes an object with that single field.
 */
package com.evlaza.model.auth.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TokenResult extends $AutoValue_TokenResult {

  AutoValue_TokenResult(
      String token) {
    super(token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TokenResult> {
    private final TypeAdapter<String> stringAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }
    @Override
    public TokenResult read(JsonReader reader) throws IOException {
      // A top-level JSON null yields a null TokenResult.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // This stays null unless "token" holds a value. {"token":null} or {} therefore throws in the
      // constructor, while {"token":"a","extra":1} gives token "a".
      String token_ = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          // Null values are skipped and the field keeps its default.
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "token": {
            token_ = stringAdapter.read(reader);
            break;
          }
          default: {
            // Skips the entire value of any other name, nested objects included.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_TokenResult(
          token_);
    }
    @Override
    public void write(JsonWriter writer, TokenResult object) throws IOException {
      // A null object is written as JSON null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("token");
      stringAdapter.write(writer, object.token());
      writer.endObject();
    }
  }

}
