/*
 * Dagger module that supplies the geocoding interface as a singleton, built by calling create on
 * the injected Retrofit instance.
 */
package com.evlaza.model.geocoding.module;

import com.evlaza.model.geocoding.GeocodingApi;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class GeocodingApiModule {
  @Provides
  @Singleton
  GeocodingApi provideGeocodingApi(Retrofit retrofit) {
    return retrofit.create(GeocodingApi.class);
  }
}
