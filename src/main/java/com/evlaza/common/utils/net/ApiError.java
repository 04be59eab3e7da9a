/*
 * Unchecked exception holding a request, an error code and a message; ApiErrorConverterFactory
 * parses it from response bodies and throws it, and ApiErrorProcessor reacts to it.
 */
package com.evlaza.common.utils.net;

public class ApiError extends RuntimeException {

  private final String request;
  private final int errcode;
  private final String errmsg;

  public ApiError(String request, int errcode, String errmsg) {
    super("api error, code: " + errcode + ", message: " + errmsg);

    this.request = request;
    this.errcode = errcode;
    this.errmsg = errmsg;
  }

  public int getErrcode() {
    return errcode;
  }

  public String getErrmsg() {
    return errmsg;
  }

  public String getRequest() {
    return request;
  }

  /**
   * Codes of zero or below count as no error; both the converter and the processor act only above
   * zero.
   */
  public boolean isApiError() {
    return errcode > 0;
  }

  @Override
  public String toString() {
    return "request: " + request + ", code: " + errcode + ", message: " + errmsg;
  }
}
