/*
 * Turns a record of four strings and a nested AppMRec into a JSON object and back, using a nested
 * Gson TypeAdapter. It relies on Gson's String adapter for the strings and on the adapter Gson
 * returns for AppMRec for the nested mrec object. write emits android_package_id, android_scheme,
 * imp_url, click_url and mrec in that order. read takes the keys in any order, leaves missing or
 * null keys as null and skips unknown ones. It then builds the result through the constructor,
 * which forwards to the superclass.
 */
package com.evlaza.model.common.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CrossInstallApp extends $AutoValue_CrossInstallApp {

  AutoValue_CrossInstallApp(
      String androidPackageId,
      String androidScheme,
      String impUrl,
      String clickUrl,
      AppMRec mrec) {
    super(androidPackageId, androidScheme, impUrl, clickUrl, mrec);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CrossInstallApp> {

    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<AppMRec> appMRec_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
      // Resolved once here, so every read or write of mrec reuses the same adapter instead of
      // asking Gson each time.
      this.appMRec_adapter = gson.getAdapter(AppMRec.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CrossInstallApp object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("android_package_id");
      string_adapter.write(jsonWriter, object.androidPackageId());
      jsonWriter.name("android_scheme");
      string_adapter.write(jsonWriter, object.androidScheme());
      jsonWriter.name("imp_url");
      string_adapter.write(jsonWriter, object.impUrl());
      jsonWriter.name("click_url");
      string_adapter.write(jsonWriter, object.clickUrl());
      jsonWriter.name("mrec");
      // The nested record is written as a JSON object inside this one, under the mrec key.
      appMRec_adapter.write(jsonWriter, object.mrec());
      jsonWriter.endObject();
    }

    @Override
    public CrossInstallApp read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String androidPackageId = null;
      String androidScheme = null;
      String impUrl = null;
      String clickUrl = null;
      AppMRec mrec = null;
      while (reader.hasNext()) {
        String _name_ = reader.nextName();
        JsonToken _peek_ = reader.peek();
        if (_peek_ == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        int __name__ = -1;
        switch (_name_) {
          case "android_package_id": __name__ = 0; break;
          case "android_scheme": __name__ = 1; break;
          case "imp_url": __name__ = 2; break;
          case "click_url": __name__ = 3; break;
          case "mrec": __name__ = 4; break;
          default: break;
        }
        switch (__name__) {
          case 0: androidPackageId = string_adapter.read(reader); break;
          case 1: androidScheme = string_adapter.read(reader); break;
          case 2: impUrl = string_adapter.read(reader); break;
          case 3: clickUrl = string_adapter.read(reader); break;
          // The AppMRec adapter reads the full nested object and leaves the reader at the next
          // key. A null mrec never reaches it, because JSON nulls are skipped above.
          case 4: mrec = appMRec_adapter.read(reader); break;
          default: reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_CrossInstallApp(androidPackageId, androidScheme, impUrl, clickUrl, mrec);
    }
  }
}
