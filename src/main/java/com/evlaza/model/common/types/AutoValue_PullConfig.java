/*
 * Converts a PullConfig, two int durations and a parameter string, between JSON and its concrete
 * subclass with Gson. read collects the camelCase keys in any order into defaults and builds one
 * object. write always emits all three in a fixed order.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PullConfig extends $AutoValue_PullConfig {

  AutoValue_PullConfig(
      int maxDuration,
      int targetDuration,
      String parameter) {
    super(
        maxDuration,
        targetDuration,
        parameter);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PullConfig> {
    /**
     * Both adapters are fetched once from the Gson passed in and reused for every read and write.
     */
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      intAdapter = gson.getAdapter(Integer.class);
      stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public PullConfig read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Missing or null durations stay 0 and a missing parameter stays null, so {"maxDuration":
      // 10} reads as 10, 0 and null.
      int maxDuration = 0;
      int targetDuration = 0;
      String parameter = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Consuming nulls before the switch avoids unboxing a null Integer into maxDuration or
        // targetDuration.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "maxDuration": {
            maxDuration = intAdapter.read(in);
            break;
          }
          case "targetDuration": {
            targetDuration = intAdapter.read(in);
            break;
          }
          case "parameter": {
            parameter = stringAdapter.read(in);
            break;
          }
          default: {
            // Unknown keys, including snake_case spellings of these names, are skipped, since
            // matching is exact and case-sensitive.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_PullConfig(
          maxDuration,
          targetDuration,
          parameter);
    }

    @Override
    public void write(JsonWriter out, PullConfig object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("maxDuration");
      intAdapter.write(out, object.maxDuration());
      out.name("targetDuration");
      intAdapter.write(out, object.targetDuration());
      out.name("parameter");
      stringAdapter.write(out, object.parameter());
      out.endObject();
    }
  }
}
