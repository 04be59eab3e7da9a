/*
 * Dagger module for the network stack: a base OkHttpClient, an AuthInterceptor built from
 * AppInfoProvider, Gson with a ZonedDateTime adapter and the config's factories, and Retrofit.
 * Retrofit derives its own client from the base one and adds the interceptor there, so only
 * Retrofit calls carry it. Each provision is a singleton, and creating Gson also stores it in
 * GsonProvider.
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.config.ApiConfig;
import com.evlaza.common.di.provider.config.AppInfoProvider;
import com.evlaza.common.di.provider.config.NetworkServerConfig;
import com.evlaza.common.time.ThreeTenGsonAdapter;
import com.evlaza.common.utils.net.ApiErrorConverterFactory;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.evlaza.common.utils.net.EofTolerantConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.threeten.bp.ZonedDateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client, its signing interceptor, Gson and Retrofit.
 */
@Module
public class ClientModule {
  /**
   * The same 30 seconds limits connect, read and write separately.
   */
  private static final long TIMEOUT_SECONDS = 30;

  @Provides @Singleton
  OkHttpClient provideOkHttpClient() {
    return new OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build();
  }

  @Provides @Singleton
  AuthInterceptor provideAuthInterceptor(AppInfoProvider appInfoProvider) {
    return new AuthInterceptor(appInfoProvider);
  }

  @Provides @Singleton
  Gson provideGson(ApiConfig apiConfig) {
    // The ZonedDateTime adapter formats and parses with the formatter from ApiConfig.
    GsonBuilder builder = new GsonBuilder()
        .registerTypeAdapter(ZonedDateTime.class,
            new ThreeTenGsonAdapter(apiConfig.getDateTimeFormatter()));
    for (TypeAdapterFactory factory : apiConfig.getTypeAdapterFactories()) {
      builder.registerTypeAdapterFactory(factory);
    }
    Gson gson = builder.create();
    // Because Gson is a singleton, this store happens once per component, when Gson is first
    // provided.
    GsonProvider.setGson(gson);
    return gson;
  }

  /**
   * API errors (a 2xx body with errcode > 0) are thrown as ApiError before the body is read as
   * its type; an empty body reads as null.
   */
  @Provides @Singleton
  Retrofit provideRetrofit(OkHttpClient client, AuthInterceptor authInterceptor, Gson gson,
      NetworkServerConfig serverConfig, AppInfoProvider appInfoProvider) {
    // newBuilder keeps the base client's timeouts and shares its connection pool; the interceptor
    // is added only to this copy.
    OkHttpClient apiClient = client.newBuilder()
        .addInterceptor(authInterceptor)
        .build();
    // Responses go through ApiErrorConverterFactory first, and Rx calls subscribe on Schedulers.io
    // unless the caller picks another scheduler.
    return new Retrofit.Builder()
        .baseUrl(serverConfig.getBaseUrl())
        .client(apiClient)
        .addConverterFactory(new ApiErrorConverterFactory(
            new EofTolerantConverterFactory(GsonConverterFactory.create(gson))))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build();
  }
}
