package com.evlaza.games;

import com.evlaza.games.app.di.NetworkModule;

import apiserver.ApiServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/**
 * The stand-in API server for the app under test: started once, the app's base-URL setting points
 * at it.
 */
public final class TestServer {
  /**
   * Created in the static initializer, so the server starts once per loaded class and all tests
   * share it.
   */
  private static final ApiServer SERVER;

  static {
    try {
      SERVER = new ApiServer(0, 11).start();
    } catch (IOException e) {
      // A failed start fails class initialisation, and every later use of TestServer fails too.
      throw new IllegalStateException(e);
    }
    // Set here so the first touch of TestServer also sets the URL, before any application starts.
    System.setProperty(NetworkModule.BASE_URL_PROPERTY, SERVER.baseUrl());
  }

  private TestServer() {
  }

  /** The server. */
  public static ApiServer get() {
    return SERVER;
  }

  /**
   * Signs a device in on the server and stores that login as an earlier start left it (before the
   * application starts); returns the server's JSON of the signed-in user.
   */
  public static String seedSignedIn(String deviceId) throws IOException {
    String self;
    try (Response response = new OkHttpClient().newCall(new Request.Builder()
        .url(SERVER.baseUrl() + "/tokens/device")
        .header("Authorization", "Basic aWQ6c2VjcmV0")
        .post(new FormBody.Builder().add("device_id", deviceId).build())
        .build()).execute()) {
      // The body is read inside the try so it is consumed before the response closes.
      self = response.body().string();
    }
    seedPreferences("com.assemble.battle.cn_preferences", "<string name=\"pref_self\">"
        + self.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;") + "</string>\n");
    return self;
  }

  /**
   * Writes a preferences file as an earlier start of the app left it; for tests whose application
   * starts lazily (@LazyApplication), before it starts.
   */
  public static void seedPreferences(String name, String entries) throws IOException {
    Path dir = RuntimeEnvironment.getTempDirectory()
        .createIfNotExists("com.assemble.battle.cn-dataDir").resolve("shared_prefs");
    Files.createDirectories(dir);
    // Replaces the whole file; entries must be complete elements of the <map>.
    Files.write(dir.resolve(name + ".xml"),
        ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" + entries + "</map>\n")
            .getBytes(StandardCharsets.UTF_8));
  }
}
