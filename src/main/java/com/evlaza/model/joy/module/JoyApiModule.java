/*
 * Dagger module whose single provider turns the graph's Retrofit instance into a JoyApi
 * implementation.
 */
package com.evlaza.model.joy.module;

import com.evlaza.model.joy.JoyApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class JoyApiModule {

  @Provides
  JoyApi provideJoyApi(Retrofit retrofit) {
    return retrofit.create(JoyApi.class);
  }
}
