package com.evlaza.games.factory;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

/**
 * Gson type adapters of the games' AutoValue types: Unity parameters, web view bridge types, push
 * content and native ad info (implemented by the generated
 * {@link AutoValueGson_GamesAutoGsonAdapterFactory}).
 */
@GsonTypeAdapterFactory
public abstract class GamesAutoGsonAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_GamesAutoGsonAdapterFactory();
  }
}
