package com.evlaza.common.di.provider;

import com.google.gson.Gson;

/**
 * The app's Gson (the one {@link ClientModule} builds) for code outside the dependency graph.
 */
public final class GsonProvider {
  private static volatile Gson gson;

  private GsonProvider() {
  }

  static void setGson(Gson appGson) {
    gson = appGson;
  }

  public static Gson getGson() {
    if (gson == null) {
      gson = new Gson();
    }
    return gson;
  }
}
