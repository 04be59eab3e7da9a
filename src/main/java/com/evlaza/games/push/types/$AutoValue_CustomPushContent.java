/*
 * Maps CustomPushContent to and from JSON with Gson, sitting between the field storage and the
 * Parcelable class. GsonTypeAdapter resolves one adapter per value type from the Gson instance.
 * read collects known names into nullable locals and passes them to AutoValue_CustomPushContent.
 * write emits all nine names in a fixed order. title and body go through whatever LocaleData
 * adapter the Gson instance returns, so nested objects follow that adapter's rules.
 */
package com.evlaza.games.push.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CustomPushContent extends $$AutoValue_CustomPushContent {

  /**
   * Only forwards to the field-storing superclass, which enforces the non-null type.
   */
  $AutoValue_CustomPushContent(
      String type,
      @Nullable String icon,
      @Nullable Long uid,
      @Nullable Long battle_amount,
      @Nullable Long timestamp,
      @Nullable String redirect_url,
      @Nullable Integer task_id,
      @Nullable LocaleData title,
      @Nullable LocaleData body) {
    super(type, icon, uid, battle_amount, timestamp, redirect_url, task_id, title, body);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomPushContent> {
    private final TypeAdapter<String> stringAdapter;
    /**
     * One Long adapter serves uid, battle_amount and timestamp, just as one String adapter serves
     * type, icon and redirect_url.
     */
    private final TypeAdapter<Long> longAdapter;
    private final TypeAdapter<Integer> integerAdapter;
    private final TypeAdapter<LocaleData> localeDataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.longAdapter = gson.getAdapter(Long.class);
      this.integerAdapter = gson.getAdapter(Integer.class);
      this.localeDataAdapter = gson.getAdapter(LocaleData.class);
    }

    @Override
    public CustomPushContent read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts null, so any field missing from the JSON stays null; type must be
      // present and non-null, or the constructor call below throws NullPointerException.
      String type = null;
      String icon = null;
      Long uid = null;
      Long battle_amount = null;
      Long timestamp = null;
      String redirect_url = null;
      Integer task_id = null;
      LocaleData title = null;
      LocaleData body = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are consumed and skipped, leaving the field at its prior value; {"type":null}
        // therefore ends with type null and fails on construction.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            type = stringAdapter.read(jsonReader);
            break;
          }
          case "icon": {
            icon = stringAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = longAdapter.read(jsonReader);
            break;
          }
          case "battle_amount": {
            battle_amount = longAdapter.read(jsonReader);
            break;
          }
          case "timestamp": {
            timestamp = longAdapter.read(jsonReader);
            break;
          }
          case "redirect_url": {
            redirect_url = stringAdapter.read(jsonReader);
            break;
          }
          case "task_id": {
            task_id = integerAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = localeDataAdapter.read(jsonReader);
            break;
          }
          case "body": {
            body = localeDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised names are skipped with their entire value, nested objects included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"type":"pop_up","task_id":7} this builds type "pop_up", task_id 7 and every other
      // field null.
      return new AutoValue_CustomPushContent(type, icon, uid, battle_amount, timestamp, redirect_url, task_id, title, body);
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomPushContent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Names are written in this fixed order regardless of input order; null values go to the
      // adapters and appear or vanish depending on the writer's serializeNulls setting.
      jsonWriter.name("type");
      stringAdapter.write(jsonWriter, object.type());
      jsonWriter.name("icon");
      stringAdapter.write(jsonWriter, object.icon());
      jsonWriter.name("uid");
      longAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("battle_amount");
      longAdapter.write(jsonWriter, object.battle_amount());
      jsonWriter.name("timestamp");
      longAdapter.write(jsonWriter, object.timestamp());
      jsonWriter.name("redirect_url");
      stringAdapter.write(jsonWriter, object.redirect_url());
      jsonWriter.name("task_id");
      integerAdapter.write(jsonWriter, object.task_id());
      jsonWriter.name("title");
      localeDataAdapter.write(jsonWriter, object.title());
      jsonWriter.name("body");
      localeDataAdapter.write(jsonWriter, object.body());
      jsonWriter.endObject();
    }
  }

}
