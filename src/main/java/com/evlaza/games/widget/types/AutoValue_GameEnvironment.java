/*
 * Value type describing where the game runs: the environment name, app channel, version name and
 * code, device id, timezone, app and device language, country, an overseas flag, the package id,
 * and the optional mac and token. Its Gson adapter writes the thirteen fields as one flat JSON
 * object in a fixed order and reads them back in any order, skipping nulls and unknown keys.
 * CommonUnityParams reads and writes this type through whatever adapter Gson returns for
 * GameEnvironment.
 */
package com.evlaza.games.widget.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only mac and token are marked nullable; the other reference fields are passed to the superclass
 * as given.
 */
final class AutoValue_GameEnvironment extends GameEnvironmentValue {

  AutoValue_GameEnvironment(
      final String env,
      final String appChannel,
      final String appVersion,
      final int appVersionCode,
      @Nullable final String mac,
      @Nullable final String token,
      final String deviceId,
      final String deviceTimezone,
      final String appLanguage,
      final String deviceLanguage,
      final String deviceCountry,
      final boolean isOversea,
      final String packageId) {
    super(env, appChannel, appVersion, appVersionCode, mac, token, deviceId, deviceTimezone, appLanguage, deviceLanguage, deviceCountry, isOversea, packageId);
  }

  /**
   * Writes a null object as a JSON null and reads a JSON null back as null.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GameEnvironment> {

    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<Boolean> booleanAdapter;

    /**
     * All three field adapters come from the Gson instance passed in, so its configuration governs
     * every field.
     */
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.intAdapter = gson.getAdapter(Integer.class);
      this.booleanAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GameEnvironment object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("env");
      this.stringAdapter.write(jsonWriter, object.env());
      jsonWriter.name("appChannel");
      this.stringAdapter.write(jsonWriter, object.appChannel());
      jsonWriter.name("appVersion");
      this.stringAdapter.write(jsonWriter, object.appVersion());
      jsonWriter.name("appVersionCode");
      this.intAdapter.write(jsonWriter, object.appVersionCode());
      jsonWriter.name("mac");
      // mac and token can be null and are written through the String adapter like the other
      // strings.
      this.stringAdapter.write(jsonWriter, object.mac());
      jsonWriter.name("token");
      this.stringAdapter.write(jsonWriter, object.token());
      jsonWriter.name("deviceId");
      this.stringAdapter.write(jsonWriter, object.deviceId());
      jsonWriter.name("deviceTimezone");
      this.stringAdapter.write(jsonWriter, object.deviceTimezone());
      jsonWriter.name("appLanguage");
      this.stringAdapter.write(jsonWriter, object.appLanguage());
      jsonWriter.name("deviceLanguage");
      this.stringAdapter.write(jsonWriter, object.deviceLanguage());
      jsonWriter.name("deviceCountry");
      this.stringAdapter.write(jsonWriter, object.deviceCountry());
      jsonWriter.name("isOversea");
      this.booleanAdapter.write(jsonWriter, object.isOversea());
      jsonWriter.name("packageId");
      this.stringAdapter.write(jsonWriter, object.packageId());
      jsonWriter.endObject();
    }

    @Override
    public GameEnvironment read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Absent keys keep these defaults: an object holding only env reads with appVersionCode 0,
      // isOversea false and every other string null.
      jsonReader.beginObject();
      String env = null;
      String appChannel = null;
      String appVersion = null;
      int appVersionCode = 0;
      String mac = null;
      String token = null;
      String deviceId = null;
      String deviceTimezone = null;
      String appLanguage = null;
      String deviceLanguage = null;
      String deviceCountry = null;
      boolean isOversea = false;
      String packageId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped before the switch, so the int and boolean fields
        // never unbox a null; {"appVersionCode":null} leaves the code at 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "env": {
            env = this.stringAdapter.read(jsonReader);
            break;
          }
          case "appChannel": {
            appChannel = this.stringAdapter.read(jsonReader);
            break;
          }
          case "appVersion": {
            appVersion = this.stringAdapter.read(jsonReader);
            break;
          }
          case "appVersionCode": {
            // Gson's Integer adapter accepts a number that fits an int, such as 1203, and throws a
            // JsonSyntaxException for a non-integer such as 1.5.
            appVersionCode = this.intAdapter.read(jsonReader);
            break;
          }
          case "mac": {
            mac = this.stringAdapter.read(jsonReader);
            break;
          }
          case "token": {
            token = this.stringAdapter.read(jsonReader);
            break;
          }
          case "deviceId": {
            deviceId = this.stringAdapter.read(jsonReader);
            break;
          }
          case "deviceTimezone": {
            deviceTimezone = this.stringAdapter.read(jsonReader);
            break;
          }
          case "appLanguage": {
            appLanguage = this.stringAdapter.read(jsonReader);
            break;
          }
          case "deviceLanguage": {
            deviceLanguage = this.stringAdapter.read(jsonReader);
            break;
          }
          case "deviceCountry": {
            deviceCountry = this.stringAdapter.read(jsonReader);
            break;
          }
          case "isOversea": {
            // Gson's Boolean adapter also accepts a JSON string here: "true" gives true, and any
            // other string gives false.
            isOversea = this.booleanAdapter.read(jsonReader);
            break;
          }
          case "packageId": {
            packageId = this.stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys outside the thirteen known names are skipped together with their whole value,
            // nested or not.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The object is only built after endObject, so truncated input throws before any
      // GameEnvironment exists.
      return new AutoValue_GameEnvironment(
          env,
          appChannel,
          appVersion,
          appVersionCode,
          mac,
          token,
          deviceId,
          deviceTimezone,
          appLanguage,
          deviceLanguage,
          deviceCountry,
          isOversea,
          packageId
      );
    }
  }

}
