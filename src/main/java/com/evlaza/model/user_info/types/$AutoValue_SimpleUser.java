/*
 * Converts SimpleUser values to and from JSON objects with the keys uid, username, birthday,
 * avatar_url and gender, and hands the five values unchanged to its superclass constructor. The
 * nested GsonTypeAdapter asks the Gson instance once for Long, String and Integer adapters and
 * reuses them for every write and read. Reading collects whichever keys appear and builds a new
 * AutoValue_SimpleUser from them.
 */
package com.evlaza.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SimpleUser extends $$AutoValue_SimpleUser {
    /**
     * Forwards all five values unchanged; the parameter is avatarUrl while the JSON key and
     * accessor use avatar_url.
     */
    $AutoValue_SimpleUser(@Nullable Long uid, String username, @Nullable String birthday, @Nullable String avatarUrl, @Nullable Integer gender) {
        super(uid, username, birthday, avatarUrl, gender);
    }
    
    static public final class GsonTypeAdapter extends TypeAdapter<com.evlaza.model.user_info.types.SimpleUser> {
        
        private final TypeAdapter<Long> long__adapter;
        private final TypeAdapter<String> string_adapter;
        private final TypeAdapter<Integer> integer_adapter;
        
        /**
         * Looks up the field adapters once per Gson instance so write and read do no lookups; the
         * String adapter serves username, birthday and avatar_url alike.
         */
        public GsonTypeAdapter(Gson gson) {
            long__adapter = gson.getAdapter(Long.class);
            string_adapter = gson.getAdapter(String.class);
            integer_adapter = gson.getAdapter(Integer.class);
        }
        
        @Override
        public void write(JsonWriter jsonWriter, com.evlaza.model.user_info.types.SimpleUser object) throws IOException {
            // A null SimpleUser becomes JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                
                return;
            }
            // Writes all five keys in a fixed order; a null field value is handed to its adapter
            // as is rather than the key being dropped here.
            jsonWriter.beginObject();
            jsonWriter.name("uid");
            long__adapter.write(jsonWriter, object.uid());
            jsonWriter.name("username");
            string_adapter.write(jsonWriter, object.username());
            jsonWriter.name("birthday");
            string_adapter.write(jsonWriter, object.birthday());
            jsonWriter.name("avatar_url");
            string_adapter.write(jsonWriter, object.avatar_url());
            jsonWriter.name("gender");
            integer_adapter.write(jsonWriter, object.gender());
            jsonWriter.endObject();
        }
        
        @Override
        public com.evlaza.model.user_info.types.SimpleUser read(JsonReader jsonReader) throws IOException {
            // JSON null maps back to a null SimpleUser; nextNull consumes the token so the reader
            // stays positioned for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                
                return null;
            }
            jsonReader.beginObject();
            // Each field starts null and stays null if its key is missing, so {"uid":7} yields uid
            // 7 with the other four values null.
            Long uid = null;
            String username = null;
            String birthday = null;
            String avatarUrl = null;
            Integer gender = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and skipped, leaving the field null just as
                // if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    
                    continue;
                }
                switch (_name) {
                    case "uid": {
                        uid = long__adapter.read(jsonReader);
                        break;
                    }
                    case "username": {
                        username = string_adapter.read(jsonReader);
                        break;
                    }
                    case "birthday": {
                        birthday = string_adapter.read(jsonReader);
                        break;
                    }
                    case "avatar_url": {
                        avatarUrl = string_adapter.read(jsonReader);
                        break;
                    }
                    case "gender": {
                        gender = integer_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, nested objects
                        // or arrays included, so extra keys don't break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace; without it the enclosing reader would be left inside
            // this object.
            jsonReader.endObject();
            return new AutoValue_SimpleUser(uid, username, birthday, avatarUrl, gender);
        }
    }
}
