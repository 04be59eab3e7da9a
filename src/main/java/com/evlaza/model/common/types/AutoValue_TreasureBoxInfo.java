/*
 * Converts a treasure box, made of a position, a status and a list of reward entries, to and from
 * JSON. One Integer adapter serves both int fields, and a list adapter built for RewardBean
 * handles the rewards. read fills locals from matching keys and builds the value; write emits
 * position, status and rewards in that order.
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

final class AutoValue_TreasureBoxInfo extends $AutoValue_TreasureBoxInfo {
  AutoValue_TreasureBoxInfo(
      int position,
      int status,
      List<RewardBean> rewards) {
    super(position, status, rewards);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TreasureBoxInfo> {
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<List<RewardBean>> listRewardBeanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
      // The unchecked cast is needed because getParameterized yields an untyped token; each
      // element is converted by the Gson instance's adapter for RewardBean.
      this.listRewardBeanAdapter = (TypeAdapter<List<RewardBean>>) gson.getAdapter(TypeToken.getParameterized(List.class, RewardBean.class));
    }

    @Override
    public TreasureBoxInfo read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Missing or null keys leave position and status at 0 and rewards as null, not an empty
      // list, so {"status": 2} gives position 0, status 2 and null rewards.
      int position = 0;
      int status = 0;
      List<RewardBean> rewards = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Skipping JSON null before the switch keeps a null Integer from being unboxed into
        // position or status.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "position": {
            position = intAdapter.read(reader);
            break;
          }
          case "status": {
            status = intAdapter.read(reader);
            break;
          }
          case "rewards": {
            rewards = listRewardBeanAdapter.read(reader);
            break;
          }
          default: {
            // Unknown keys are skipped whole; a duplicated key keeps its last value.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_TreasureBoxInfo(position, status, rewards);
    }

    @Override
    public void write(JsonWriter writer, TreasureBoxInfo object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("position");
      intAdapter.write(writer, object.position());
      writer.name("status");
      intAdapter.write(writer, object.status());
      writer.name("rewards");
      // rewards is written through the list adapter, including when it is null.
      listRewardBeanAdapter.write(writer, object.rewards());
      writer.endObject();
    }
  }
}
