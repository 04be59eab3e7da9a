/*
 * Holds a token string that callers read through its single getter.
 */
package com.evlaza.games.utils.w;

public class TokenHolder {
  private String token;

  public String getToken() {
    return token;
  }
}
