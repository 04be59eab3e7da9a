package com.evlaza.model.auth;

import com.evlaza.model.user_info.types.Self;

import e.a.b;
import e.a.l;

import javax.inject.Inject;

public class AuthRepository {

  private final TokenApi mTokenApi;

  @Inject
  public AuthRepository(TokenApi mTokenApi) {
    this.mTokenApi = mTokenApi;
  }

  public l<Self> phoneLogin(String phoneNum, String smsCode) {
    return mTokenApi.phoneToken(phoneNum, smsCode);
  }

  public l<Self> googleLogin(String googleToken) {
    return mTokenApi.googleToken(googleToken);
  }

  public l<Self> facebookLogin(String fbToken) {
    return mTokenApi.facebookToken(fbToken);
  }

  public l<Self> deviceToken(String deviceId) {
    return mTokenApi.deviceToken(deviceId);
  }

  public b logout(String token) {
    return mTokenApi.deleteToken(token);
  }
}
