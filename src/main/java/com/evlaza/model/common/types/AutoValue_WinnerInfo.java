/*
 * Converts a winner entry, made of a win amount, a username, an avatar URL and an email, to and
 * from JSON. The Java names use camel case, but the JSON keys are win_amount, username, avatar_url
 * and email, and both read and write spell the keys out explicitly. read defaults the amount to 0
 * and the strings to null when their keys are missing or null. write emits all four keys in a
 * fixed order.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_WinnerInfo extends $AutoValue_WinnerInfo {
  AutoValue_WinnerInfo(
      long winAmount,
      String username,
      String avatarUrl,
      String email) {
    super(winAmount, username, avatarUrl, email);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WinnerInfo> {
    /**
     * One Long adapter covers the amount, and one String adapter is shared by all three strings.
     */
    private final TypeAdapter<Long> longAdapter;
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.longAdapter = gson.getAdapter(Long.class);
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public WinnerInfo read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Defaults for missing or null keys: {"username": "a"} yields amount 0, username "a", and a
      // null avatar URL and email.
      long winAmount = 0L;
      String username = null;
      String avatarUrl = null;
      String email = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Skipping a JSON null here keeps a null Long from being unboxed into winAmount.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          // The JSON key is "win_amount", not the Java name; renaming either side breaks the
          // mapping.
          case "win_amount": {
            winAmount = longAdapter.read(reader);
            break;
          }
          case "username": {
            username = stringAdapter.read(reader);
            break;
          }
          case "avatar_url": {
            avatarUrl = stringAdapter.read(reader);
            break;
          }
          case "email": {
            email = stringAdapter.read(reader);
            break;
          }
          default: {
            // Unknown keys are skipped whole; a repeated key keeps the later value.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_WinnerInfo(winAmount, username, avatarUrl, email);
    }

    @Override
    public void write(JsonWriter writer, WinnerInfo object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      // All four keys are always written; a null string goes through the String adapter's null
      // handling.
      writer.beginObject();
      writer.name("win_amount");
      longAdapter.write(writer, object.winAmount());
      writer.name("username");
      stringAdapter.write(writer, object.username());
      writer.name("avatar_url");
      stringAdapter.write(writer, object.avatarUrl());
      writer.name("email");
      stringAdapter.write(writer, object.email());
      writer.endObject();
    }
  }
}
