/*
 * Wraps another converter factory so each response body is first parsed as an ApiError. A positive
 * code is thrown as that exception; otherwise the same text is parsed as the declared type.
 * Request bodies pass straight to the delegate.
 */
package com.evlaza.common.utils.net;

import com.google.gson.JsonSyntaxException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ApiErrorConverterFactory extends Converter.Factory {

  private final Converter.Factory delegate;

  public ApiErrorConverterFactory(Converter.Factory delegate) {
    this.delegate = delegate;
  }

  @Override public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    return delegate.requestBodyConverter(type, annotations, methodAnnotations, retrofit);
  }

  @Override public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations,
      Retrofit retrofit) {
    final Converter<ResponseBody, ?> errorTypeConverter =
        delegate.responseBodyConverter(ApiError.class, annotations, retrofit);
    final Converter<ResponseBody, ?> realTypeConverter =
        delegate.responseBodyConverter(type, annotations, retrofit);

    return rspBody -> {
      MediaType mediaType = rspBody.contentType();
      // A body stream can be read only once, so it is read into a string and rebuilt for each of
      // the two parses with the same media type.
      String content = rspBody.string();

      try {
        Object errObj = errorTypeConverter.convert(ResponseBody.create(mediaType, content));
        // 数据格式正确，可能服务器返回错误结果
        if (errObj instanceof ApiError && ((ApiError)errObj).isApiError()) {
          throw (ApiError) errObj;
        }
      } catch (JsonSyntaxException e) {
        // 无法转换成 ApiError
      }
      // Bodies that are not valid ApiError JSON, and ApiErrors with code zero or below, reach this
      // parse.
      return realTypeConverter.convert(ResponseBody.create(mediaType, content));
    };
  }
}
