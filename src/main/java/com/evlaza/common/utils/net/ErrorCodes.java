/*
 * Lets callers branch on one integer code whatever throwable a request failed with.
 */
package com.evlaza.common.utils.net;

import retrofit2.HttpException;

/**
 * 从异常中提取错误码：{@link ApiError} 的 errcode，或 HTTP 状态码，其他情况为 -1。
 */
public final class ErrorCodes {

  public static int extractErrorCode(Throwable ex) {
    // A null ex matches neither check and yields -1.
    if (ex instanceof ApiError) {
      return ((ApiError) ex).getErrcode();
    } else if (ex instanceof HttpException) {
      return ((HttpException) ex).code();
    } else {
      return -1;
    }
  }
}
