/*
 * A static helper that writes an EventBus straight into a SlotActivity's mBus field.
 */
package com.evlaza.games.controller.slot;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class SlotActivityMembersInjector {
  public static void injectMBus(SlotActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
