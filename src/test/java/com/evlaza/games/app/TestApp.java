package com.evlaza.games.app;

import com.facebook.soloader.SoLoader;

/**
 * The app as Robolectric starts it (Robolectric picks "Test" + the manifest's application class).
 * The JVM has none of the app's native libraries (Robolectric gives the app no native library
 * directory), so Fresco's SoLoader is told so before App initialises Fresco.
 */
public class TestApp extends App {
  @Override
  public void onCreate() {
    SoLoader.setInTestMode();
    super.onCreate();
  }
}
