package com.evlaza.games.app;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;

/**
 * The app as Robolectric starts it (Robolectric picks "Test" + the manifest's application class).
 * The JVM has none of the app's native libraries (Robolectric gives the app no native library
 * directory), so Fresco's SoLoader is told so before App initialises Fresco. ARouter initialises
 * once per process: in Robolectric's reused sandbox it is made to initialise again with this test's
 * application, as a new process would.
 */
public class TestApp extends App {
  @Override
  public void onCreate() {
    SoLoader.setInTestMode();
    try {
      for (String[] flag : new String[][] {
          {"com.alibaba.android.arouter.launcher.ARouter", "hasInit"},
          {"com.alibaba.android.arouter.launcher._ARouter", "hasInit"},
          {"com.alibaba.android.arouter.core.InterceptorServiceImpl", "interceptorHasInit"}}) {
        Field init = Class.forName(flag[0]).getDeclaredField(flag[1]);
        init.setAccessible(true);
        init.setBoolean(null, false);
      }
      LogisticsCenter.suspend();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    super.onCreate();
  }
}
