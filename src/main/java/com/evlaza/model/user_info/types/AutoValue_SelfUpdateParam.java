/*
 * Immutable set of seven optional profile values, all nullable, with a Gson adapter for JSON. read
 * accepts the keys in any order, ignores unknown keys, and leaves any absent or null key as null.
 * write emits all seven keys in declaration order and passes null values through to the writer.
 * Two delegates cover every field: one for gender, which is numeric, and one shared by the six
 * text values.
 */
package com.evlaza.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SelfUpdateParam extends $AutoValue_SelfUpdateParam {

  /**
   * Every parameter may be null, so an instance with only some values filled is valid.
   */
  AutoValue_SelfUpdateParam(
      @Nullable String username,
      @Nullable Integer gender,
      @Nullable String country,
      @Nullable String province,
      @Nullable String city,
      @Nullable String avatar_url,
      @Nullable String birthday) {
    super(username, gender, country, province, city, avatar_url, birthday);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SelfUpdateParam> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Integer> integerAdapter;

    /**
     * Both delegates are fetched once per adapter instance and reused for every read and write.
     */
    public GsonTypeAdapter(Gson gson) {
        this.stringAdapter = gson.getAdapter(String.class);
        this.integerAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public SelfUpdateParam read(JsonReader in) throws IOException {
      // Must set default values for primitive types in case of explicit null values.
      String username = null;
      // gender is an Integer, not an int, so an absent or null value stays null here rather than
      // becoming 0.
      Integer gender = null;
      String country = null;
      String province = null;
      String city = null;
      String avatar_url = null;
      String birthday = null;

      if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
      }

      in.beginObject();
      while (in.hasNext()) {
          String _name = in.nextName();

          // An explicit JSON null is consumed and skipped, which leaves the field at null, the
          // same result as when the key is absent.
          if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
          }

          switch (_name) {
              case "username": {
                  username = stringAdapter.read(in);
                  break;
              }
              case "gender": {
                  // gender is read through the Integer adapter, so it must be a JSON number or
                  // numeric text. The other six fields go through the String adapter.
                  gender = integerAdapter.read(in);
                  break;
              }
              case "country": {
                  country = stringAdapter.read(in);
                  break;
              }
              case "province": {
                  province = stringAdapter.read(in);
                  break;
              }
              case "city": {
                  city = stringAdapter.read(in);
                  break;
              }
              case "avatar_url": {
                  avatar_url = stringAdapter.read(in);
                  break;
              }
              case "birthday": {
                  birthday = stringAdapter.read(in);
                  break;
              }
              default: {
                  // Unrecognised keys and their whole values are skipped, so additional fields in
                  // the input are tolerated.
                  in.skipValue();
                  break;
              }
          }
      }

      in.endObject();
      return new AutoValue_SelfUpdateParam(username, gender, country, province, city, avatar_url, birthday);
    }

    @Override
    public void write(JsonWriter out, SelfUpdateParam object) throws IOException {
      // A null object is written as a single JSON null, matching how read returns null for a JSON
      // null.
      if (object == null) {
        out.nullValue();
        return;
      }

      // Null fields are still named and handed to the delegate, which writes a JSON null. Whether
      // that name and value pair survives in the output depends on the writer's serializeNulls
      // setting, because JsonWriter drops a pending name whose value is null when that setting is
      // off.
      out.beginObject();
      out.name("username");
      stringAdapter.write(out, object.username());

      out.name("gender");
      integerAdapter.write(out, object.gender());

      out.name("country");
      stringAdapter.write(out, object.country());

      out.name("province");
      stringAdapter.write(out, object.province());

      out.name("city");
      stringAdapter.write(out, object.city());

      out.name("avatar_url");
      stringAdapter.write(out, object.avatar_url());

      out.name("birthday");
      stringAdapter.write(out, object.birthday());

      out.endObject();
    }
  }

}
