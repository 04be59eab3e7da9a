/*
 * Maps a HomeRecommend value to and from a JSON object with Gson, and supplies the concrete
 * subclass that read builds. GsonTypeAdapter looks up its per-type adapters once from the Gson it
 * is given and reuses them for every field. read takes the object's keys in any order into local
 * defaults and then calls the constructor once. write emits all eight keys in a fixed order.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete final type created by the Gson read below; it only forwards its eight values to the
 * superclass constructor.
 */
final class AutoValue_HomeRecommend extends $AutoValue_HomeRecommend {

  AutoValue_HomeRecommend(
      @Nullable String name,
      @Nullable String desc,
      @Nullable String tag,
      String icon_url,
      String to_url,
      int review_score,
      int played_count,
      boolean show_bonus_annotation) {
    super(
        name,
        desc,
        tag,
        icon_url,
        to_url,
        review_score,
        played_count,
        show_bonus_annotation);
  }

  /**
   * The adapter fields come from the Gson instance passed in, so whatever adapter that instance
   * has for String, Integer or Boolean is used for every field of this type.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<HomeRecommend> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      stringAdapter = gson.getAdapter(String.class);
      intAdapter = gson.getAdapter(Integer.class);
      booleanAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public HomeRecommend read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String name = null;
      String desc = null;
      String tag = null;
      String icon_url = null;
      String to_url = null;
      // Keys absent from the JSON keep these defaults: 0 for the counts, false for the flag and
      // null for the strings.
      int review_score = 0;
      int played_count = 0;
      boolean show_bonus_annotation = false;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null is consumed and skipped, so the field keeps its default. Passing it to
        // intAdapter or booleanAdapter would yield null, and unboxing that into the primitive
        // would throw NullPointerException.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            name = stringAdapter.read(in);
            break;
          }
          case "desc": {
            desc = stringAdapter.read(in);
            break;
          }
          case "tag": {
            tag = stringAdapter.read(in);
            break;
          }
          case "icon_url": {
            icon_url = stringAdapter.read(in);
            break;
          }
          case "to_url": {
            to_url = stringAdapter.read(in);
            break;
          }
          case "review_score": {
            // Gson's Integer adapter rejects fractional or out-of-range numbers, so
            // {"review_score": 3.5} makes the whole read fail.
            review_score = intAdapter.read(in);
            break;
          }
          case "played_count": {
            played_count = intAdapter.read(in);
            break;
          }
          case "show_bonus_annotation": {
            show_bonus_annotation = booleanAdapter.read(in);
            break;
          }
          default: {
            // Extra keys are skipped whole, including any nested objects or arrays, so they do not
            // break parsing.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_HomeRecommend(
          name,
          desc,
          tag,
          icon_url,
          to_url,
          review_score,
          played_count,
          show_bonus_annotation);
    }

    @Override
    public void write(JsonWriter out, HomeRecommend object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("name");
      // A null string, such as a missing desc, is handed to stringAdapter, which writes a JSON
      // null. Whether the name survives depends on the writer's serializeNulls setting.
      stringAdapter.write(out, object.name());
      out.name("desc");
      stringAdapter.write(out, object.desc());
      out.name("tag");
      stringAdapter.write(out, object.tag());
      out.name("icon_url");
      stringAdapter.write(out, object.icon_url());
      out.name("to_url");
      stringAdapter.write(out, object.to_url());
      out.name("review_score");
      intAdapter.write(out, object.review_score());
      out.name("played_count");
      intAdapter.write(out, object.played_count());
      out.name("show_bonus_annotation");
      booleanAdapter.write(out, object.show_bonus_annotation());
      out.endObject();
    }
  }
}
