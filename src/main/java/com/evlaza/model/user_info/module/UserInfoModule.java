/*
 * A Dagger module that supplies UserInfoApi by letting Retrofit generate its implementation;
 * @Singleton keeps one instance per scoped component.
 */
package com.evlaza.model.user_info.module;

import com.evlaza.model.user_info.UserInfoApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class UserInfoModule {

  @Singleton
  @Provides
  UserInfoApi provideUserInfoApi(Retrofit retrofit) {
    return retrofit.create(UserInfoApi.class);
  }
}
