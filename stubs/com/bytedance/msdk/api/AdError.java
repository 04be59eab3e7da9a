// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api;

/**
 * Why a request failed: a code and a message.
 */
public class AdError {
  /** The network had no ad for the request. */
  public static final int ERROR_CODE_NO_AD = 20005;

  public int code;
  public String message;

  public AdError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  @Override
  public String toString() {
    return "AdError{code=" + code + ", message=" + message + "}";
  }
}
