/*
 * Dagger factory that produces the geocoding interface on demand: get forwards to provideInstance,
 * which pulls a Retrofit from its provider and hands it to the module's method through a null
 * check. The factory keeps no instance itself, so each get call runs retrofit.create again.
 */
package com.evlaza.model.geocoding.module;

import com.evlaza.model.geocoding.GeocodingApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GeocodingApiModule_ProvideGeocodingApiFactory
    implements Provider<GeocodingApi> {
  private final GeocodingApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GeocodingApiModule_ProvideGeocodingApiFactory(
      GeocodingApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeocodingApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static GeocodingApi provideInstance(
      GeocodingApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideGeocodingApi(module, retrofitProvider.get());
  }

  public static GeocodingApiModule_ProvideGeocodingApiFactory create(
      GeocodingApiModule module, Provider<Retrofit> retrofitProvider) {
    return new GeocodingApiModule_ProvideGeocodingApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static GeocodingApi proxyProvideGeocodingApi(
      GeocodingApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideGeocodingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
