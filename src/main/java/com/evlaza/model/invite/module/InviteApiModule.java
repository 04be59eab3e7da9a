package com.evlaza.model.invite.module;

import com.evlaza.model.invite.InviteApi;

import dagger.Provides;

import retrofit2.r;

@dagger.Module
public class InviteApiModule {

  @Provides
  InviteApi provideInviteApi(r retrofit) {
    return retrofit.b(InviteApi.class);
  }
}
