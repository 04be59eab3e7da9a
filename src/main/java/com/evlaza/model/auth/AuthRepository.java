/*
 * Thin facade over the injected TokenApi. Each login method and logout returns the API's stream
 * unchanged, adding no scheduling, caching or error handling.
 */
package com.evlaza.model.auth;

import com.evlaza.model.user_info.types.Self;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

public class AuthRepository {

  private final TokenApi mTokenApi;

  @Inject
  public AuthRepository(TokenApi tokenApi) {
    this.mTokenApi = tokenApi;
  }

  public Observable<Self> phoneLogin(String phoneNum, String smsCode) {
    return mTokenApi.phoneToken(phoneNum, smsCode);
  }

  public Observable<Self> googleLogin(String googleToken) {
    return mTokenApi.googleToken(googleToken);
  }

  public Observable<Self> facebookLogin(String fbToken) {
    return mTokenApi.facebookToken(fbToken);
  }

  /**
   * Signs in by device id alone, with no user credential.
   */
  public Observable<Self> deviceToken(String deviceId) {
    return mTokenApi.deviceToken(deviceId);
  }

  /**
   * Completes when the server has deleted the given token. The caller decides what local state to
   * clear.
   */
  public Completable logout(String token) {
    return mTokenApi.deleteToken(token);
  }
}
