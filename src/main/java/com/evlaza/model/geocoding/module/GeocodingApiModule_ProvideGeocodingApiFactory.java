package com.evlaza.model.geocoding.module;

import com.evlaza.model.geocoding.GeocodingApi;

import dagger.internal.d_2;

import javax.inject.Provider;

import retrofit2.r;

public final class GeocodingApiModule_ProvideGeocodingApiFactory
    implements Provider<GeocodingApi> {
  private final GeocodingApiModule module;

  private final Provider<r> retrofitProvider;

  public GeocodingApiModule_ProvideGeocodingApiFactory(
      GeocodingApiModule module, Provider<r> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeocodingApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static GeocodingApi provideInstance(
      GeocodingApiModule module, Provider<r> retrofitProvider) {
    return proxyProvideGeocodingApi(module, retrofitProvider.get());
  }

  public static GeocodingApiModule_ProvideGeocodingApiFactory create(
      GeocodingApiModule module, Provider<r> retrofitProvider) {
    return new GeocodingApiModule_ProvideGeocodingApiFactory(module, retrofitProvider);
  }

  public static GeocodingApi proxyProvideGeocodingApi(
      GeocodingApiModule instance, r retrofit) {
    return d_2.b(instance.provideGeocodingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
