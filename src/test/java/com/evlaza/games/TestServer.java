package com.evlaza.games;

import com.evlaza.games.app.di.NetworkModule;

import apiserver.ApiServer;

import java.io.IOException;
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

  /** The server. */
  public static ApiServer get() {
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
