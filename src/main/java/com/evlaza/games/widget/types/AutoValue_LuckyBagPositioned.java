/*
 * Implements LuckyBagPositioned and a Gson adapter that writes rowPercent, columnPercent and
 * status as a JSON object and rebuilds an instance from one. Both percentages go through Gson's
 * Float adapter and status through its Integer adapter, all fetched once when the adapter is
 * built. Reading tolerates missing, null and unknown keys by keeping defaults or skipping values,
 * and it accepts the keys in any order.
 */
package com.evlaza.games.widget.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LuckyBagPositioned extends LuckyBagPositionedValue {

  /**
   * No range check is made on the percentages; whatever floats are read are passed on to
   * LuckyBagPositionedValue unchanged.
   */
  AutoValue_LuckyBagPositioned(
      final float rowPercent,
      final float columnPercent,
      final int status) {
    super(rowPercent, columnPercent, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LuckyBagPositioned> {
    private final TypeAdapter<Float> rowPercentAdapter;
    private final TypeAdapter<Float> columnPercentAdapter;
    private final TypeAdapter<Integer> statusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      // rowPercent and columnPercent keep separate fields, although both come from
      // gson.getAdapter(Float.class).
      this.rowPercentAdapter = gson.getAdapter(Float.class);
      this.columnPercentAdapter = gson.getAdapter(Float.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final LuckyBagPositioned object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("rowPercent");
      // Each float is boxed to Float before the adapter writes it as a JSON number.
      rowPercentAdapter.write(jsonWriter, object.rowPercent());
      jsonWriter.name("columnPercent");
      columnPercentAdapter.write(jsonWriter, object.columnPercent());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public LuckyBagPositioned read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing keys keep these defaults; for example {"status": 1} reads as rowPercent 0.0,
      // columnPercent 0.0 and status 1.
      float rowPercent = 0.0F;
      float columnPercent = 0.0F;
      int status = 0;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null value is consumed and left out, so the matching field keeps its default
        // instead of failing on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "rowPercent": {
            rowPercent = rowPercentAdapter.read(jsonReader);
            break;
          }
          case "columnPercent": {
            columnPercent = columnPercentAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped; a key that appears twice keeps its later value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LuckyBagPositioned(
        rowPercent,
        columnPercent,
        status);
    }
  }
}
