/*
 * Adds a Gson TypeAdapter for GameDiscovery on top of $$AutoValue_GameDiscovery, which receives
 * every value through the constructor. The write path emits the eight properties as a flat JSON
 * object under snake_case keys. The read path walks the object key by key, fills locals and builds
 * an AutoValue_GameDiscovery from them. Keys that are missing, null or unknown leave their
 * defaults untouched: null for strings and 0 for ints.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GameDiscovery extends $$AutoValue_GameDiscovery {

  $AutoValue_GameDiscovery(
      @Nullable String name,
      int reviewScore,
      int playedCount,
      @Nullable String iconUrl,
      @Nullable String toUrl,
      @Nullable String videoUrl,
      String videoPreviewUrl,
      int type) {
    super(name, reviewScore, playedCount, iconUrl, toUrl, videoUrl, videoPreviewUrl, type);
  }

  /**
   * The String and Integer delegates are looked up once from the Gson instance and reused for
   * every read and write.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GameDiscovery> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.intAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * A null object becomes JSON null. Otherwise all eight keys are written in a fixed order, and
     * the int fields are boxed for the Integer delegate.
     */
    @Override
    public void write(JsonWriter jsonWriter, GameDiscovery object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      stringAdapter.write(jsonWriter, object.name());
      jsonWriter.name("review_score");
      intAdapter.write(jsonWriter, object.reviewScore());
      jsonWriter.name("played_count");
      intAdapter.write(jsonWriter, object.playedCount());
      jsonWriter.name("icon_url");
      stringAdapter.write(jsonWriter, object.iconUrl());
      jsonWriter.name("to_url");
      stringAdapter.write(jsonWriter, object.toUrl());
      jsonWriter.name("video_url");
      stringAdapter.write(jsonWriter, object.videoUrl());
      jsonWriter.name("video_preview_url");
      stringAdapter.write(jsonWriter, object.videoPreviewUrl());
      jsonWriter.name("type");
      intAdapter.write(jsonWriter, object.type());
      jsonWriter.endObject();
    }

    @Override
    public GameDiscovery read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null result rather than an instance with
      // default values.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These starting values are what the constructor receives for any key the JSON lacks. For
      // example, an object with only "name" produces reviewScore 0, playedCount 0 and type 0.
      String name = null;
      int reviewScore = 0;
      int playedCount = 0;
      String iconUrl = null;
      String toUrl = null;
      String videoUrl = null;
      String videoPreviewUrl = null;
      int type = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and skipped, so it keeps its default. For example,
        // "played_count": null leaves playedCount at 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "review_score": {
            // The Integer returned by the delegate is unboxed into the int local.
            reviewScore = intAdapter.read(jsonReader);
            break;
          }
          case "played_count": {
            playedCount = intAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            iconUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "to_url": {
            toUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "video_url": {
            videoUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "video_preview_url": {
            videoPreviewUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = intAdapter.read(jsonReader);
            break;
          }
          // The value of an unrecognised key is skipped whole, including any nested object or
          // array, so extra keys do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace has to be consumed before the instance is built, so that the reader is
      // positioned after this object.
      jsonReader.endObject();
      return new AutoValue_GameDiscovery(
          name,
          reviewScore,
          playedCount,
          iconUrl,
          toUrl,
          videoUrl,
          videoPreviewUrl,
          type);
    }
  }
}
