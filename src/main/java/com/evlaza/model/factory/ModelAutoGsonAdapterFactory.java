package com.evlaza.model.factory;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

/**
 * Gson type adapters of the model's AutoValue types (implemented by the generated
 * {@link AutoValueGson_ModelAutoGsonAdapterFactory}).
 */
@GsonTypeAdapterFactory
public abstract class ModelAutoGsonAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_ModelAutoGsonAdapterFactory();
  }
}
