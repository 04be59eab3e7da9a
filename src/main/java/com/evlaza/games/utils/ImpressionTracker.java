/*
 * Fires impression URLs as background GET requests through one lazily created OkHttpClient. It
 * logs the outcome and never reads the body.
 */
package com.evlaza.games.utils;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * 上报曝光：在后台请求一次曝光地址（交叉推广 App 的 impUrl）
 */
public final class ImpressionTracker {

  private static OkHttpClient sClient;

  private ImpressionTracker() {
  }

  /**
   * This is synchronized so that concurrent first calls create a single client, which every later
   * track call reuses along with its connection pool.
   */
  private static synchronized OkHttpClient client() {
    if (sClient == null) {
      sClient = new OkHttpClient();
    }
    return sClient;
  }

  public static void track(String impUrl) {
    // HttpUrl.parse returns null for anything that isn't a well-formed http or https URL, so null
    // or bad input is logged and dropped.
    HttpUrl url = impUrl == null ? null : HttpUrl.parse(impUrl);
    if (url == null) {
      Timber.w("Impression url is invalid: %s", impUrl);
      return;
    }
    // enqueue returns at once and the callbacks run on OkHttp's threads. Nothing is retried.
    client().newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        Timber.w(e, "Impression failed: %s", url);
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) {
        Timber.d("Impression %s -> %d", url, response.code());
        // Closing the response releases its connection back to the pool.
        response.close();
      }
    });
  }
}
