/*
 * ARouter syringe for UnityMatchGameActivity: inject casts the target and copies the launching
 * intent's "push_content" parcelable into mPushContent.
 */
package com.evlaza.games.controller.unity_match_game;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UnityMatchGameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnityMatchGameActivity substitute = (UnityMatchGameActivity)target;
    // This is null when the intent carries no such extra, so code that reads mPushContent must
    // allow null.
    substitute.mPushContent = substitute.getIntent().getParcelableExtra("push_content");
  }
}
