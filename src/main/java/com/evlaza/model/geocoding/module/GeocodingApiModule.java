package com.evlaza.model.geocoding.module;

import com.evlaza.model.geocoding.GeocodingApi;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.r;

@dagger.Module
public class GeocodingApiModule {
  @Provides
  @Singleton
  GeocodingApi provideGeocodingApi(r retrofit) {
    return retrofit.b(GeocodingApi.class);
  }
}
