/*
 * Event holding the code ApiErrorProcessor posts for 20101, 10009 and 10010.
 */
package com.evlaza.common.utils.net;

public class TokenErrorEvent {
  public TokenErrorEvent(int errcode) {
    this.errcode = errcode;
  }

  int errcode;

  public int getErrcode() {
    return errcode;
  }
}
