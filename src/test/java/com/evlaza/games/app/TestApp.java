package com.evlaza.games.app;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;

/**
 * The app as Robolectric starts it (Robolectric picks "Test" + the manifest's application class).
 * The JVM has none of the app's native libraries (Robolectric gives the app no native library
 * directory), so Fresco's SoLoader is told so before App initialises Fresco. Static state that a
 * device's process never outlives does outlive a test in Robolectric's reused sandbox: the
 * preference stores' cached instances and the device id read from them are dropped and ARouter is
 * made to initialise again, so that this test's application starts as a new process would.
 */
public class TestApp extends App {
  @Override
  public void onCreate() {
    // Must precede super.onCreate(), which initialises Fresco.
    SoLoader.setInTestMode();
    try {
      // Clearing these flags makes ARouter's init run again instead of returning early.
      for (String[] flag : new String[][] {
          {"com.alibaba.android.arouter.launcher.ARouter", "hasInit"},
          {"com.alibaba.android.arouter.launcher._ARouter", "hasInit"},
          {"com.alibaba.android.arouter.core.InterceptorServiceImpl", "interceptorHasInit"}}) {
        Field init = Class.forName(flag[0]).getDeclaredField(flag[1]);
        init.setAccessible(true);
        init.setBoolean(null, false);
      }
      LogisticsCenter.suspend();
      for (String[] cache : new String[][] {
          {"com.evlaza.common.pref.DevicePreferences", "prefs"},
          {"com.evlaza.common.pref.DefaultPreferences", "store"},
          {"com.evlaza.common.pref.LocalePreferences", "prefs"},
          {"com.evlaza.common.helper.system.DeviceIdProvider", "deviceId"}}) {
        Field cached = Class.forName(cache[0]).getDeclaredField(cache[1]);
        cached.setAccessible(true);
        // Nulling the cached instances makes them load again from this test's preference files.
        cached.set(null, null);
      }
    } catch (ReflectiveOperationException e) {
      // A renamed class or field fails the start instead of leaving a test's state behind.
      throw new IllegalStateException(e);
    }
    // Runs last so the app initialises on the reset state.
    super.onCreate();
  }
}
