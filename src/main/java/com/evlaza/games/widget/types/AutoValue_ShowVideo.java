/*
 * Implements ShowVideo with a Gson adapter for its channel string and its isSuccess int, stored
 * under the "channel" and "isSuccess" keys. ShowVideo.create calls the constructor directly, and
 * GsonTypeAdapter.read calls it after parsing. isSuccess is an int on both sides, not a JSON
 * boolean, so the Integer adapter expects a number there.
 */
package com.evlaza.games.widget.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ShowVideo extends ShowVideoValue {

  AutoValue_ShowVideo(
      final String channel,
      final int isSuccess) {
    // Passes both values unchanged to the ShowVideoValue constructor.
    super(channel, isSuccess);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ShowVideo> {
    private final TypeAdapter<String> channelAdapter;
    private final TypeAdapter<Integer> isSuccessAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.channelAdapter = gson.getAdapter(String.class);
      this.isSuccessAdapter = gson.getAdapter(Integer.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final ShowVideo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("channel");
      channelAdapter.write(jsonWriter, object.channel());
      jsonWriter.name("isSuccess");
      isSuccessAdapter.write(jsonWriter, object.isSuccess());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ShowVideo read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String channel = null;
      // If the key is absent or null, isSuccess stays 0 and channel stays null.
      int isSuccess = 0;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // JSON nulls are consumed without assignment, so they never reach the Integer unboxing
        // below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "channel": {
            channel = channelAdapter.read(jsonReader);
            break;
          }
          case "isSuccess": {
            isSuccess = isSuccessAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped; keys may come in any order.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ShowVideo(
        channel,
        isSuccess);
    }
  }
}
