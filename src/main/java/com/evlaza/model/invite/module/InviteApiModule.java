/*
 * Dagger module whose single provider turns the graph's Retrofit instance into an InviteApi
 * implementation.
 */
package com.evlaza.model.invite.module;

import com.evlaza.model.invite.InviteApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class InviteApiModule {

  @Provides
  InviteApi provideInviteApi(Retrofit retrofit) {
    return retrofit.create(InviteApi.class);
  }
}
