/*
 * Value type for a signature's timestamp, random string, mac and app channel. create builds the
 * null-checking implementation, and typeAdapter supplies Gson handling that uses the accessor
 * names as JSON keys.
 */
package com.evlaza.model.auth.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SignInfo {

    public abstract long timestamp();

    public abstract String random_str();

    public abstract String mac();

    public abstract String app_channel();



    /**
     * Any null string argument throws NullPointerException.
     */
    public static SignInfo create(long timestamp, String random_str, String mac, String app_channel){
        return new AutoValue_SignInfo(timestamp,random_str,mac,app_channel);
    }

    public static TypeAdapter<SignInfo> typeAdapter(Gson gson) {
        return new AutoValue_SignInfo.GsonTypeAdapter(gson);
    }
}
