package com.evlaza.model.auth.module;

import com.evlaza.model.auth.TokenApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.r;

@Module
public class TokenApiModule {

  @Provides
  @Singleton
  TokenApi provideTokenApi(r retrofit) {
    return retrofit.b(TokenApi.class);
  }
}
