/*
 * Writes the EventBus straight into GodViewActivity's package-private mBus field.
 */
package com.evlaza.games.controller.god_view;

import org.greenrobot.eventbus.EventBus;

public final class GodViewActivityInjector {

  public static void injectMBus(GodViewActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
