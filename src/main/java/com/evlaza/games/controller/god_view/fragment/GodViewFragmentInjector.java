/*
 * Writes the EventBus straight into GodViewFragment's package-private mBus field.
 */
package com.evlaza.games.controller.god_view.fragment;

import org.greenrobot.eventbus.EventBus;

public final class GodViewFragmentInjector {

  public static void injectMBus(GodViewFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
