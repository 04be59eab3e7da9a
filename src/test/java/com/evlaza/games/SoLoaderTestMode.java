package com.evlaza.games;

import com.facebook.soloader.SoLoader;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric plugin (registered in META-INF/services): before a test's application starts, Fresco's
 * SoLoader is put in test mode. Robolectric gives the app no native library dir, on which
 * SoLoader.init (run by Fresco.initialize in App.onCreate) fails; the app loads no native code.
 */
public final class SoLoaderTestMode implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    SoLoader.setInTestMode();
  }
}
