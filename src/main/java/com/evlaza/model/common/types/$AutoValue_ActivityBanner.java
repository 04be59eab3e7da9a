/*
 * Converts ActivityBanner to and from JSON with Gson. The constructor only forwards its two values
 * to the superclass. The nested GsonTypeAdapter reads a JSON object with max_activity_id and
 * activities keys into an AutoValue_ActivityBanner and writes those two keys back. It fetches its
 * Integer and list adapters from the Gson instance once, in its constructor, and reuses them for
 * every read and write.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ActivityBanner extends $$AutoValue_ActivityBanner {

  $AutoValue_ActivityBanner(
      final int max_activity_id,
      final List<DynamicActivityInfo> activities) {
    super(max_activity_id, activities);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ActivityBanner> {
    private final TypeAdapter<Integer> int__adapter;
    private final TypeAdapter<List<DynamicActivityInfo>> list__dynamicActivityInfo_adapter;
    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);
      // A parameterized TypeToken is needed because List<DynamicActivityInfo> has no class
      // literal. The cast narrows the wildcard adapter that Gson returns.
      this.list__dynamicActivityInfo_adapter = (TypeAdapter<List<DynamicActivityInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, DynamicActivityInfo.class));
    }

    @Override
    @SuppressWarnings("unchecked")
    public ActivityBanner read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null rather than a banner.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the values used when a key is absent or null: max_activity_id becomes 0 and
      // activities stays null.
      int max_activity_id = 0;
      List<DynamicActivityInfo> activities = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and skipped, so its variable keeps the default from
        // above.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "max_activity_id": {
            max_activity_id = this.int__adapter.read(jsonReader);
            break;
          }
          case "activities": {
            activities = this.list__dynamicActivityInfo_adapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, so extra fields in the payload do not
          // break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ActivityBanner(max_activity_id, activities);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ActivityBanner object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Always writes both keys in a fixed order. The int is boxed for the Integer adapter.
      jsonWriter.beginObject();
      jsonWriter.name("max_activity_id");
      this.int__adapter.write(jsonWriter, object.max_activity_id());
      jsonWriter.name("activities");
      this.list__dynamicActivityInfo_adapter.write(jsonWriter, object.activities());
      jsonWriter.endObject();
    }
  }
}
