package com.evlaza.games.controller.upgrade;

import org.greenrobot.eventbus.EventBus;

public final class UpgradeActivityMembersInjector {
  public static void injectBus(UpgradeActivity upgradeActivity, EventBus mBus) {
    upgradeActivity.mBus = mBus;
  }
}
