package com.evlaza.games.event;

/**
 * 推送 token 已取得或已刷新，需要上报
 */
public class PushTokenEvent {
  private final String token;

  public PushTokenEvent(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }
}
