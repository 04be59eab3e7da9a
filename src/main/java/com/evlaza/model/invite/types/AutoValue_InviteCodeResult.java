/*
 * Concrete InviteCodeResult plus a Gson TypeAdapter that reads and writes it as a JSON object with
 * one invite_code member. Reading walks the object's members, keeps only invite_code, skips
 * unknown or null-valued members, and then builds the value, whose constructor refuses a missing
 * code.
 */
package com.evlaza.model.invite.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_InviteCodeResult extends $AutoValue_InviteCodeResult {

  AutoValue_InviteCodeResult(
      String invite_code) {
    super(invite_code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InviteCodeResult> {
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      // String encoding is delegated to the String adapter registered in the given Gson.
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, InviteCodeResult object) throws IOException {
      // A null object is written as JSON null, and read() turns a JSON null back into a null
      // result.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("invite_code");
      string_adapter.write(jsonWriter, object.invite_code());
      jsonWriter.endObject();
    }

    @Override
    public InviteCodeResult read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String invite_code = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any member is consumed and ignored, so an explicit null invite_code
        // leaves the local variable null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Switches on the name's hash and confirms with equals. A different name that shares the
        // hash falls through to default and its value is skipped.
        switch (_name.hashCode()) {
          case -1504168605:
            if (_name.equals("invite_code")) {
              invite_code = string_adapter.read(jsonReader);
              continue;
            }
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If invite_code was absent or null, the superclass constructor throws NullPointerException
      // here.
      return new AutoValue_InviteCodeResult(invite_code);
    }
  }

}
