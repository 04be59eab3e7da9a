/*
 * Fills UpgradeActivity's mVersionInfo from the Parcelable intent extra keyed "version_info", the
 * key its @Autowired field names. inject must run after the activity has its intent and before
 * anything reads mVersionInfo.
 */
package com.evlaza.games.controller.upgrade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpgradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpgradeActivity substitute = (UpgradeActivity)target;
    substitute.mVersionInfo = substitute.getIntent().getParcelableExtra("version_info");
  }
}
