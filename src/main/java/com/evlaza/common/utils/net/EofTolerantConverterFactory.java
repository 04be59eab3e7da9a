/*
 * Wraps Gson's converter factory so a body that ends before any JSON, such as an empty one,
 * converts to null instead of failing; request bodies go straight to Gson.
 */
package com.evlaza.common.utils.net;

import java.io.EOFException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EofTolerantConverterFactory extends Converter.Factory {
  private final GsonConverterFactory delegate;

  public EofTolerantConverterFactory(GsonConverterFactory delegate) {
    this.delegate = delegate;
  }

  @Override public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }

  @Override public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations,
      Retrofit retrofit) {
    final Converter<ResponseBody, ?> converter = delegate.responseBodyConverter(type, annotations, retrofit);

    return rspBody -> {
      try {
        return converter.convert(rspBody);
      } catch (EOFException e) {
        // Other IO and parse errors still propagate; only EOFException becomes null, so callers
        // must accept a null result.
        return null;
      }
    };
  }
}
