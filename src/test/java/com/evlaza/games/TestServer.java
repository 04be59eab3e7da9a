package com.evlaza.games;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.evlaza.games.app.di.NetworkModule;

import apiserver.ApiServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.robolectric.RuntimeEnvironment;

/**
 * The stand-in API server for the app under test: started once, the app's base-URL setting points
 * at it.
 */
public final class TestServer {
  private static final ApiServer SERVER;

  static {
    try {
      SERVER = new ApiServer(0, 11).start();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    System.setProperty(NetworkModule.BASE_URL_PROPERTY, SERVER.baseUrl());
  }

  private TestServer() {
  }

  /**
   * The server, with the preference stores' cached instances dropped: the app's static stores
   * outlive a test in Robolectric's reused sandbox, as they never outlive a process on a device.
   * Likewise ARouter's init state. For tests whose application starts lazily (@LazyApplication),
   * before it starts.
   */
  public static ApiServer get() {
    try {
      for (String[] field : new String[][] {
          {"com.evlaza.common.pref.DevicePreferences", "prefs"},
          {"com.evlaza.common.pref.DefaultPreferences", "store"},
          {"com.evlaza.common.pref.LocalePreferences", "prefs"}}) {
        Field cached = Class.forName(field[0]).getDeclaredField(field[1]);
        cached.setAccessible(true);
        cached.set(null, null);
      }
      // ARouter initialises once per process: this test's App initialises it again, with itself
      for (String[] flag : new String[][] {
          {"com.alibaba.android.arouter.launcher.ARouter", "hasInit"},
          {"com.alibaba.android.arouter.core.InterceptorServiceImpl", "interceptorHasInit"}}) {
        Field init = Class.forName(flag[0]).getDeclaredField(flag[1]);
        init.setAccessible(true);
        init.setBoolean(null, false);
      }
      LogisticsCenter.suspend();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return SERVER;
  }

  /**
   * Writes a preferences file as an earlier start of the app left it; for tests whose application
   * starts lazily (@LazyApplication), before it starts.
   */
  public static void seedPreferences(String name, String entries) throws IOException {
    Path dir = RuntimeEnvironment.getTempDirectory()
        .createIfNotExists("com.assemble.battle.cn-dataDir").resolve("shared_prefs");
    Files.createDirectories(dir);
    Files.write(dir.resolve(name + ".xml"),
        ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" + entries + "</map>\n")
            .getBytes(StandardCharsets.UTF_8));
  }
}
