package com.evlaza.games.push.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * A push text: either plain {@link #content()} or a string resource key with its format arguments.
 */
@AutoValue
public abstract class LocaleData implements Parcelable {

    @Nullable public abstract String content();
    @Nullable public abstract String loc_key();
    @Nullable public abstract List<String> loc_args();

    public static TypeAdapter<LocaleData> typeAdapter(Gson gson) {
        return new $AutoValue_LocaleData.GsonTypeAdapter(gson);
    }
}
