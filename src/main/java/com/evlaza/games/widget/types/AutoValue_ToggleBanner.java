/*
 * Implements ToggleBanner with a Gson adapter for a nullable channel string and an int status,
 * written under the "channel" and "status" keys. Both element adapters are fetched once from the
 * Gson instance. read accepts the keys in any order, keeps the defaults of null and 0 for missing
 * or null values, and skips anything it does not recognise.
 */
package com.evlaza.games.widget.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ToggleBanner extends ToggleBannerValue {

  /**
   * channel may be null; status is a plain int.
   */
  AutoValue_ToggleBanner(
      @Nullable final String channel,
      final int status) {
    super(channel, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ToggleBanner> {
    private final TypeAdapter<String> channelAdapter;
    private final TypeAdapter<Integer> statusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.channelAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, @Nullable final ToggleBanner object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("channel");
      // A null channel is handed to the String adapter as is.
      channelAdapter.write(jsonWriter, object.channel());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ToggleBanner read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String channel = null;
      // Without a "status" key status stays 0; for example {"channel": "a"} reads as channel "a"
      // and status 0.
      int status = 0;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // JSON nulls are consumed and ignored rather than assigned.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "channel": {
            channel = channelAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped so that extra fields do not fail the read.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ToggleBanner(
        channel,
        status);
    }
  }
}
