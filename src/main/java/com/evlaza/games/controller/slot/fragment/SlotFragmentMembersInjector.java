/*
 * Static helpers that assign an AdRewardRepository and an EventBus straight into the matching
 * fields of a SlotFragment. Each helper sets exactly one field, and the two can be called
 * independently and in either order.
 */
package com.evlaza.games.controller.slot.fragment;

import com.evlaza.games.widget.ad.AdRewardRepository;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class SlotFragmentMembersInjector {
  public static void injectAdRewardRepository(SlotFragment instance, AdRewardRepository mAdRewardRepository) {
    instance.mAdRewardRepository = mAdRewardRepository;
  }

  public static void injectBus(SlotFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
