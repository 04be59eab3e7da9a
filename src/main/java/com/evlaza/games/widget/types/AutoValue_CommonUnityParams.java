/*
 * Value type carrying a user's uid, id, name, avatar, cash and joy balances, fake and guest flags,
 * and a nested game environment, with a Gson adapter for it. write emits all nine fields in a
 * fixed order and hands the environment to whatever adapter Gson has for GameEnvironment. read
 * accepts keys in any order and builds the object only after the closing brace.
 */
package com.evlaza.games.widget.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

final class AutoValue_CommonUnityParams extends CommonUnityParamsValue {

  AutoValue_CommonUnityParams(
      final long uid,
      @Nullable final String id,
      @Nullable final String username,
      final String avatarUrl,
      final long cashBalance,
      final long joyBalance,
      final boolean fake,
      final boolean isGuest,
      final GameEnvironment environment) {
    super(uid, id, username, avatarUrl, cashBalance, joyBalance, fake, isGuest, environment);
  }

  /**
   * Handles a null object both ways: write emits a JSON null, and read returns null for a JSON
   * null.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CommonUnityParams> {

    private final TypeAdapter<Long> longAdapter;
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Boolean> booleanAdapter;
    private final TypeAdapter<GameEnvironment> gameEnvironmentAdapter;

    /**
     * Each adapter is fetched once when this adapter is built; the GameEnvironment adapter is
     * whatever Gson resolves for that type.
     */
    public GsonTypeAdapter(Gson gson) {
      this.longAdapter = gson.getAdapter(Long.class);
      this.stringAdapter = gson.getAdapter(String.class);
      this.booleanAdapter = gson.getAdapter(Boolean.class);
      this.gameEnvironmentAdapter = gson.getAdapter(GameEnvironment.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CommonUnityParams object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      this.longAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("id");
      // id and username may be null; they go through the same String adapter as the other string
      // fields.
      this.stringAdapter.write(jsonWriter, object.id());
      jsonWriter.name("username");
      this.stringAdapter.write(jsonWriter, object.username());
      jsonWriter.name("avatarUrl");
      this.stringAdapter.write(jsonWriter, object.avatarUrl());
      jsonWriter.name("cashBalance");
      this.longAdapter.write(jsonWriter, object.cashBalance());
      jsonWriter.name("joyBalance");
      this.longAdapter.write(jsonWriter, object.joyBalance());
      jsonWriter.name("fake");
      this.booleanAdapter.write(jsonWriter, object.fake());
      jsonWriter.name("isGuest");
      this.booleanAdapter.write(jsonWriter, object.isGuest());
      jsonWriter.name("environment");
      this.gameEnvironmentAdapter.write(jsonWriter, object.environment());
      jsonWriter.endObject();
    }

    @Override
    public CommonUnityParams read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Primitive defaults stand in for missing keys: an object with only "username" reads as uid
      // 0, both balances 0, both flags false and a null environment.
      long uid = 0;
      String id = null;
      String username = null;
      String avatarUrl = null;
      long cashBalance = 0;
      long joyBalance = 0;
      boolean fake = false;
      boolean isGuest = false;
      GameEnvironment environment = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping explicit nulls here keeps the long and boolean fields from unboxing a null, so
        // {"uid":null} leaves uid at 0 instead of throwing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "uid": {
            uid = this.longAdapter.read(jsonReader);
            break;
          }
          case "id": {
            id = this.stringAdapter.read(jsonReader);
            break;
          }
          case "username": {
            username = this.stringAdapter.read(jsonReader);
            break;
          }
          case "avatarUrl": {
            avatarUrl = this.stringAdapter.read(jsonReader);
            break;
          }
          case "cashBalance": {
            cashBalance = this.longAdapter.read(jsonReader);
            break;
          }
          case "joyBalance": {
            joyBalance = this.longAdapter.read(jsonReader);
            break;
          }
          case "fake": {
            fake = this.booleanAdapter.read(jsonReader);
            break;
          }
          case "isGuest": {
            isGuest = this.booleanAdapter.read(jsonReader);
            break;
          }
          case "environment": {
            // The nested object is read by the environment adapter; a missing or null
            // "environment" leaves the field null.
            environment = this.gameEnvironmentAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value, nested or not.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CommonUnityParams(
          uid,
          id,
          username,
          avatarUrl,
          cashBalance,
          joyBalance,
          fake,
          isGuest,
          environment
      );
    }
  }

}
