/*
 * Static setters that assign the activity's ad-reward repository, event bus, Gson and share helper
 * one by one. Each writes the package-visible field directly, so those fields must stay
 * non-private and be set before the activity reads them.
 */
package com.evlaza.games.controller.unity_match_game;

import com.google.gson.Gson;
import com.evlaza.games.utils.ShareHelper;
import com.evlaza.games.widget.ad.AdRewardRepository;

import org.greenrobot.eventbus.EventBus;

public final class UnityMatchGameInjector {
  public static void injectAdRewardRepository(UnityMatchGameActivity instance,
      AdRewardRepository adRewardRepository) {
    instance.mAdRewardRepository = adRewardRepository;
  }

  public static void injectBus(UnityMatchGameActivity instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void injectGson(UnityMatchGameActivity instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectShareHelper(UnityMatchGameActivity instance, ShareHelper shareHelper) {
    instance.mShareHelper = shareHelper;
  }
}
