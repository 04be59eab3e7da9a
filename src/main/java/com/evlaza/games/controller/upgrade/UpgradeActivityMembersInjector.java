/*
 * Sets UpgradeActivity's package-private mBus to the given EventBus, the instance getBus later
 * returns.
 */
package com.evlaza.games.controller.upgrade;

import org.greenrobot.eventbus.EventBus;

public final class UpgradeActivityMembersInjector {
  public static void injectMBus(UpgradeActivity upgradeActivity, EventBus mBus) {
    upgradeActivity.mBus = mBus;
  }
}
