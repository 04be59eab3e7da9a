/*
 * Dagger module that builds the TokenApi implementation from the injected Retrofit instance.
 */
package com.evlaza.model.auth.module;

import com.evlaza.model.auth.TokenApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class TokenApiModule {

  @Provides
  @Singleton
  TokenApi provideTokenApi(Retrofit retrofit) {
    return retrofit.create(TokenApi.class);
  }
}
