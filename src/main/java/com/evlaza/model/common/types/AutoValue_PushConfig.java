/*
 * Converts a PushConfig of seven int settings between JSON and its concrete subclass with Gson.
 * read fills local defaults from whichever keys appear, in any order, then calls the constructor
 * once. write emits all seven keys in constructor order, and one Integer adapter serves every
 * field.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PushConfig extends $AutoValue_PushConfig {

  AutoValue_PushConfig(
      int bitRate,
      int bitRateMaxPercent,
      int bitRateMinPercent,
      int fps,
      int fpsMinPercent,
      int audioSampleRate,
      int audioEncodeBitRate) {
    super(
        bitRate,
        bitRateMaxPercent,
        bitRateMinPercent,
        fps,
        fpsMinPercent,
        audioSampleRate,
        audioEncodeBitRate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PushConfig> {
    private final TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      intAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public PushConfig read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Every setting defaults to 0 when its key is missing or null, so an empty object {} reads
      // as seven zeros. Values are stored exactly as read, with no range checks.
      int bitRate = 0;
      int bitRateMaxPercent = 0;
      int bitRateMinPercent = 0;
      int fps = 0;
      int fpsMinPercent = 0;
      int audioSampleRate = 0;
      int audioEncodeBitRate = 0;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value is consumed and skipped because unboxing it into one of the int locals
        // would throw NullPointerException.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "bitRate": {
            // Gson's Integer adapter rejects fractional or out-of-range numbers, so {"bitRate":
            // 1.5} makes the whole read fail.
            bitRate = intAdapter.read(in);
            break;
          }
          case "bitRateMaxPercent": {
            bitRateMaxPercent = intAdapter.read(in);
            break;
          }
          case "bitRateMinPercent": {
            bitRateMinPercent = intAdapter.read(in);
            break;
          }
          case "fps": {
            fps = intAdapter.read(in);
            break;
          }
          case "fpsMinPercent": {
            fpsMinPercent = intAdapter.read(in);
            break;
          }
          case "audioSampleRate": {
            audioSampleRate = intAdapter.read(in);
            break;
          }
          case "audioEncodeBitRate": {
            audioEncodeBitRate = intAdapter.read(in);
            break;
          }
          default: {
            // Other keys are skipped, value and all, so extra settings in the JSON are ignored.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_PushConfig(
          bitRate,
          bitRateMaxPercent,
          bitRateMinPercent,
          fps,
          fpsMinPercent,
          audioSampleRate,
          audioEncodeBitRate);
    }

    @Override
    public void write(JsonWriter out, PushConfig object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("bitRate");
      // Zero values are written too, so every key appears in the output.
      intAdapter.write(out, object.bitRate());
      out.name("bitRateMaxPercent");
      intAdapter.write(out, object.bitRateMaxPercent());
      out.name("bitRateMinPercent");
      intAdapter.write(out, object.bitRateMinPercent());
      out.name("fps");
      intAdapter.write(out, object.fps());
      out.name("fpsMinPercent");
      intAdapter.write(out, object.fpsMinPercent());
      out.name("audioSampleRate");
      intAdapter.write(out, object.audioSampleRate());
      out.name("audioEncodeBitRate");
      intAdapter.write(out, object.audioEncodeBitRate());
      out.endObject();
    }
  }
}
