/*
 * ARouter syringe for LuckyBagRuleDialog: inject casts the target fragment and reads mMaxProgress
 * from its arguments under "max_progress".
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LuckyBagRuleDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LuckyBagRuleDialog substitute = (LuckyBagRuleDialog)target;
    // Bundle.getInt gives 0 when the key is absent; the fragment must have an arguments bundle.
    substitute.mMaxProgress = substitute.getArguments().getInt("max_progress");
  }
}
