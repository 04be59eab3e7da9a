package com.evlaza.model.joy.module;

import com.evlaza.model.joy.JoyApi;

import dagger.Provides;

import retrofit2.r;

@dagger.Module
public class JoyApiModule {

  @Provides
  JoyApi provideJoyApi(r retrofit) {
    return retrofit.b(JoyApi.class);
  }
}
