/*
 * Reads and writes, as a JSON object, a record made of a nested commodity and nine int fields,
 * using a nested Gson TypeAdapter. The commodity is handled by whatever adapter the Gson instance
 * supplies for Commodity. It is written as an object inside this one under the key commodity and
 * parsed back the same way. All the int fields share one Integer adapter. read gathers values by
 * key in any order and builds the result through the constructor, which passes them on to the
 * superclass.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CommodityInfo extends $AutoValue_CommodityInfo {

  AutoValue_CommodityInfo(
      Commodity commodity,
      int participantLimit,
      int recycleCount,
      int userParticipantLimit,
      int mode,
      int commodityId,
      int participantCount,
      int participantPrice,
      int id,
      int status) {
    super(commodity, participantLimit, recycleCount, userParticipantLimit, mode, commodityId, participantCount, participantPrice, id, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CommodityInfo> {

    private final TypeAdapter<Commodity> commodity_adapter;
    private final TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      // The Commodity adapter is fetched from Gson rather than constructed here. This lets the
      // Gson instance, with any adapter factories registered on it, decide how the nested object
      // is handled.
      this.commodity_adapter = gson.getAdapter(Commodity.class);
      this.int__adapter = gson.getAdapter(Integer.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CommodityInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("commodity");
      commodity_adapter.write(jsonWriter, object.commodity());
      jsonWriter.name("participant_limit");
      int__adapter.write(jsonWriter, object.participantLimit());
      jsonWriter.name("recycle_count");
      int__adapter.write(jsonWriter, object.recycleCount());
      jsonWriter.name("user_participant_limit");
      int__adapter.write(jsonWriter, object.userParticipantLimit());
      jsonWriter.name("mode");
      int__adapter.write(jsonWriter, object.mode());
      jsonWriter.name("commodity_id");
      int__adapter.write(jsonWriter, object.commodityId());
      jsonWriter.name("participant_count");
      int__adapter.write(jsonWriter, object.participantCount());
      jsonWriter.name("participant_price");
      int__adapter.write(jsonWriter, object.participantPrice());
      jsonWriter.name("id");
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.name("status");
      int__adapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

    @Override
    public CommodityInfo read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Only commodity can be left null by read. Each int field falls back to 0 when its key is
      // missing or null.
      Commodity commodity = null;
      int participantLimit = 0;
      int recycleCount = 0;
      int userParticipantLimit = 0;
      int mode = 0;
      int commodityId = 0;
      int participantCount = 0;
      int participantPrice = 0;
      int id = 0;
      int status = 0;
      while (reader.hasNext()) {
        String _name_ = reader.nextName();
        JsonToken _peek_ = reader.peek();
        if (_peek_ == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        int __name__ = -1;
        // For example, {"id":7,"status":2,"extra":{}} gives id 7 and status 2. The extra object is
        // skipped, commodity stays null and the other ints stay 0.
        switch (_name_) {
          case "commodity": __name__ = 0; break;
          case "participant_limit": __name__ = 1; break;
          case "recycle_count": __name__ = 2; break;
          case "user_participant_limit": __name__ = 3; break;
          case "mode": __name__ = 4; break;
          case "commodity_id": __name__ = 5; break;
          case "participant_count": __name__ = 6; break;
          case "participant_price": __name__ = 7; break;
          case "id": __name__ = 8; break;
          case "status": __name__ = 9; break;
          default: break;
        }
        switch (__name__) {
          // The nested adapter consumes the whole commodity object, including its closing brace,
          // so the loop resumes at the next key of this object.
          case 0: commodity = commodity_adapter.read(reader); break;
          case 1: participantLimit = int__adapter.read(reader).intValue(); break;
          case 2: recycleCount = int__adapter.read(reader).intValue(); break;
          case 3: userParticipantLimit = int__adapter.read(reader).intValue(); break;
          case 4: mode = int__adapter.read(reader).intValue(); break;
          case 5: commodityId = int__adapter.read(reader).intValue(); break;
          case 6: participantCount = int__adapter.read(reader).intValue(); break;
          case 7: participantPrice = int__adapter.read(reader).intValue(); break;
          case 8: id = int__adapter.read(reader).intValue(); break;
          case 9: status = int__adapter.read(reader).intValue(); break;
          default: reader.skipValue();
        }
      }
      reader.endObject();
      // Argument order must match the constructor: commodity first, id and status last. Swapping
      // two int arguments would still compile but would assign values to the wrong fields.
      return new AutoValue_CommodityInfo(commodity, participantLimit, recycleCount, userParticipantLimit, mode, commodityId, participantCount, participantPrice, id, status);
    }
  }
}
