/*
 * Fills a SpecialRewardDialog's rewardAmount from the "reward_amount" string in its argument
 * Bundle. When the key is missing, the field stays null, an error is logged under the "ARouter::"
 * tag, and injection carries on.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SpecialRewardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialRewardDialog substitute = (SpecialRewardDialog)target;
    substitute.rewardAmount = substitute.getArguments().getString("reward_amount");
    if (null == substitute.rewardAmount) {
      Log.e("ARouter::", "The field 'rewardAmount' is null, in class '" + SpecialRewardDialog.class.getName() + "!");
    }
  }
}
