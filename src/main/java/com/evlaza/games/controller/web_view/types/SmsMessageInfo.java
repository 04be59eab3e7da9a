/*
 * Immutable SMS payload made of a message text and a list of phone numbers, both required;
 * typeAdapter supplies the Gson reader and writer.
 */
package com.evlaza.games.controller.web_view.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class SmsMessageInfo {
    public abstract String message();

    public abstract List<String> phones();

    public static TypeAdapter<SmsMessageInfo> typeAdapter(Gson gson) {
        return new AutoValue_SmsMessageInfo.GsonTypeAdapter(gson);
    }
}
