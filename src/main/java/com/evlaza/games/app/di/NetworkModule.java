package com.evlaza.games.app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.evlaza.common.di.provider.config.AppInfoProvider;
import com.evlaza.common.di.provider.config.NetworkServerConfig;
import com.evlaza.common.helper.system.DeviceIdProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Which API server the app talks to and how it identifies itself there.
 *
 * <p>The server's address is a setting: the system property {@value #BASE_URL_PROPERTY}
 * (the start command and the tests point it at the stand-in server), else
 * {@link #DEFAULT_BASE_URL}. {@value #DEBUG_SERVER_PROPERTY} and {@value #MOCK_PROPERTY} switch
 * the debug server and the mock remote configuration on.
 */
@Module
public class NetworkModule {
  public static final String BASE_URL_PROPERTY = "evlaza.api.base_url";
  public static final String DEBUG_SERVER_PROPERTY = "evlaza.api.debug_server";
  public static final String MOCK_PROPERTY = "evlaza.api.mock";
  public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787/";

  public static final String APP_ID = "assemble_battle_cn";
  public static final String APP_SECRET = "assemble-battle-cn-api";

  public static final boolean DEBUG_SERVER = Boolean.getBoolean(DEBUG_SERVER_PROPERTY);
  public static final boolean MOCK_ENABLED = Boolean.getBoolean(MOCK_PROPERTY);

  /** The server environment the game reports to Unity. */
  public static String getEnvironment() {
    return DEBUG_SERVER ? "debug" : "release";
  }

  @Provides @Singleton
  AppInfoProvider provideAppInfo(Context context) {
    String version;
    try {
      version = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      version = "";
    }
    final String appVersion = version;
    return new AppInfoProvider() {
      @Override public String getAppId() {
        return APP_ID;
      }

      @Override public String getAppSecret() {
        return APP_SECRET;
      }

      @Override public String getAppVersion() {
        return appVersion;
      }

      @Override public String getDeviceId() {
        return DeviceIdProvider.getDeviceId().toString();
      }

      @Override public String getUserAgent() {
        return "EvlaZa/" + appVersion + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
      }
    };
  }

  @Provides @Singleton
  NetworkServerConfig provideServerConfig() {
    return new NetworkServerConfig(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
  }
}
