/*
 * Converts a scratch result, a period string plus a list of scratch cards, to and from JSON. The
 * adapter holds a String adapter and a list adapter from the same Gson instance. The list adapter
 * hands each element to whatever adapter that Gson has for ScratchCard. read collects both keys
 * and builds the result; write emits them in a fixed order.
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

final class AutoValue_ScratchResult extends $AutoValue_ScratchResult {
  AutoValue_ScratchResult(
      String period,
      List<ScratchCard> cards) {
    super(period, cards);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ScratchResult> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<List<ScratchCard>> listScratchCardAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      // TypeToken.getParameterized returns an untyped token, so the adapter is cast to the list
      // type; the element type passed in must stay ScratchCard to match the cast.
      this.listScratchCardAdapter = (TypeAdapter<List<ScratchCard>>) gson.getAdapter(TypeToken.getParameterized(List.class, ScratchCard.class));
    }

    @Override
    public ScratchResult read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String period = null;
      // cards stays null, not an empty list, when the key is missing or JSON null, so callers must
      // handle a null list.
      List<ScratchCard> cards = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Null values are consumed and skipped, so an explicit null and a missing key give the
        // same result.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "period": {
            period = stringAdapter.read(reader);
            break;
          }
          case "cards": {
            cards = listScratchCardAdapter.read(reader);
            break;
          }
          default: {
            // Unrecognised keys are skipped together with their nested content.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_ScratchResult(period, cards);
    }

    @Override
    public void write(JsonWriter writer, ScratchResult object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("period");
      stringAdapter.write(writer, object.period());
      writer.name("cards");
      // The list adapter writes each card through the ScratchCard adapter, or null when cards is
      // null.
      listScratchCardAdapter.write(writer, object.cards());
      writer.endObject();
    }
  }
}
