package com.evlaza.games.controller.slot.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SlotRewardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SlotRewardDialog substitute = (SlotRewardDialog)target;
    substitute.mJackpotSlot = substitute.getArguments().getBoolean("jackpot_slot");
    substitute.mResultValue = substitute.getArguments().getInt("result_value");
  }
}
