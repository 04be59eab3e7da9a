/*
 * Static helpers that write an EventBus and a Gson straight into SplashActivity's injected fields,
 * one field per method.
 */
package com.evlaza.games.controller.splash;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class SplashActivityMembersInjector {
  public static void injectMBus(SplashActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMGson(SplashActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
