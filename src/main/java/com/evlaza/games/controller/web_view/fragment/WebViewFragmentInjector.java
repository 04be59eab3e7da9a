/*
 * Four setters give WebViewFragment its ad reward repository, EventBus, Gson and ShareHelper by
 * writing its package-visible fields directly. Each call overwrites the previous value, and none
 * of them checks for null.
 */
package com.evlaza.games.controller.web_view.fragment;

import com.google.gson.Gson;
import com.evlaza.games.utils.ShareHelper;
import com.evlaza.games.widget.ad.AdRewardRepository;

import org.greenrobot.eventbus.EventBus;

public final class WebViewFragmentInjector {
  public static void injectAdRewardRepository(WebViewFragment object, AdRewardRepository repository) {
    object.adRewardRepository = repository;
  }

  public static void injectBus(WebViewFragment object, EventBus bus) {
    object.mBus = bus;
  }

  public static void injectGson(WebViewFragment object, Gson gson) {
    object.mGson = gson;
  }

  public static void injectShareHelper(WebViewFragment object, ShareHelper shareHelper) {
    object.mShareHelper = shareHelper;
  }
}
