/*
 * Converts VersionInfo to and from JSON with Gson for ten snake_case fields: a nullable Boolean,
 * strings and an Integer, two primitive booleans, and a list of CrossInstallApp. The constructor
 * forwards every argument unchanged to the superclass, and the nested adapter does the work. read
 * collects values into locals seeded with defaults, skipping nulls and unknown keys, then builds
 * an AutoValue_VersionInfo. write emits all ten keys in a fixed order. The keys in read's switch
 * and write's name calls must match for a value to survive a round trip.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_VersionInfo extends $$AutoValue_VersionInfo {

  $AutoValue_VersionInfo(
      @Nullable Boolean force_update,
      @Nullable String latest,
      @Nullable String version_info,
      @Nullable String download_url,
      @Nullable String app_size,
      @Nullable Integer latest_version_code,
      final boolean need_upgrade,
      @Nullable String package_id,
      final boolean fake,
      List<CrossInstallApp> crossinstall) {
    super(
        force_update,
        latest,
        version_info,
        download_url,
        app_size,
        latest_version_code,
        need_upgrade,
        package_id,
        fake,
        crossinstall);
  }

  /**
   * Delegate adapters are resolved once in the constructor and reused for every call; the instance
   * keeps no other state.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<VersionInfo> {
    /**
     * boolean__adapter serves the nullable force_update, and boolean___adapter serves the
     * primitive need_upgrade and fake. Both come from the same Boolean.class lookup.
     */
    private final TypeAdapter<Boolean> boolean__adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<Boolean> boolean___adapter;
    private final TypeAdapter<List<CrossInstallApp>> list__crossInstallApp_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.boolean__adapter = gson.getAdapter(Boolean.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.boolean___adapter = gson.getAdapter(Boolean.class);
      // The element type is passed through TypeToken.getParameterized because List.class alone
      // loses CrossInstallApp, and Gson would then return generic maps as elements. The cast from
      // the wildcard adapter is unchecked.
      this.list__crossInstallApp_adapter = (TypeAdapter<List<CrossInstallApp>>) gson.getAdapter(TypeToken.getParameterized(List.class, CrossInstallApp.class));
    }

    @Override
    public VersionInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null VersionInfo.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Wrapper-typed locals start as null and stay null when their key is absent. need_upgrade
      // and fake start as false. crossinstall stays null unless its key is present.
      Boolean force_update = null;
      String latest = null;
      String version_info = null;
      String download_url = null;
      String app_size = null;
      Integer latest_version_code = null;
      boolean need_upgrade = false;
      String package_id = null;
      boolean fake = false;
      List<CrossInstallApp> crossinstall = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed before the switch, so the Boolean read for need_upgrade and
        // fake is never null when unboxed into its primitive local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "force_update": {
            force_update = boolean__adapter.read(jsonReader);
            break;
          }
          case "latest": {
            latest = string_adapter.read(jsonReader);
            break;
          }
          case "version_info": {
            version_info = string_adapter.read(jsonReader);
            break;
          }
          case "download_url": {
            download_url = string_adapter.read(jsonReader);
            break;
          }
          case "app_size": {
            app_size = string_adapter.read(jsonReader);
            break;
          }
          case "latest_version_code": {
            latest_version_code = integer_adapter.read(jsonReader);
            break;
          }
          case "need_upgrade": {
            // For example {"need_upgrade":true,"fake":null} sets need_upgrade to true and leaves
            // fake false, because the null branch above skipped it.
            need_upgrade = boolean___adapter.read(jsonReader);
            break;
          }
          case "package_id": {
            package_id = string_adapter.read(jsonReader);
            break;
          }
          case "fake": {
            fake = boolean___adapter.read(jsonReader);
            break;
          }
          case "crossinstall": {
            crossinstall = list__crossInstallApp_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested values included, so extra fields do not break
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VersionInfo(
          force_update,
          latest,
          version_info,
          download_url,
          app_size,
          latest_version_code,
          need_upgrade,
          package_id,
          fake,
          crossinstall);
    }

    @Override
    public void write(JsonWriter jsonWriter, VersionInfo object) throws IOException {
      // A null VersionInfo writes JSON null. Otherwise name is called for every key whatever its
      // value, and how a null value is emitted is left to the delegate adapter and the writer.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("force_update");
      boolean__adapter.write(jsonWriter, object.force_update());
      jsonWriter.name("latest");
      string_adapter.write(jsonWriter, object.latest());
      jsonWriter.name("version_info");
      string_adapter.write(jsonWriter, object.version_info());
      jsonWriter.name("download_url");
      string_adapter.write(jsonWriter, object.download_url());
      jsonWriter.name("app_size");
      string_adapter.write(jsonWriter, object.app_size());
      jsonWriter.name("latest_version_code");
      integer_adapter.write(jsonWriter, object.latest_version_code());
      jsonWriter.name("need_upgrade");
      // The primitive booleans are boxed so they can go through the shared Boolean adapter.
      boolean___adapter.write(jsonWriter, object.need_upgrade());
      jsonWriter.name("package_id");
      string_adapter.write(jsonWriter, object.package_id());
      jsonWriter.name("fake");
      boolean___adapter.write(jsonWriter, object.fake());
      jsonWriter.name("crossinstall");
      list__crossInstallApp_adapter.write(jsonWriter, object.crossinstall());
      jsonWriter.endObject();
    }
  }
}
