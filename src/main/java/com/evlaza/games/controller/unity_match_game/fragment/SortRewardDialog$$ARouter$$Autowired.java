/*
 * Fills a SortRewardDialog's routed fields from its argument Bundle: the parcelable under
 * "reward_info", the string under "source" and the boolean under "show_ad_button". A missing
 * reward or source only logs an error under the "ARouter::" tag and leaves that field null. The
 * dialog reads all three when it binds its views.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evlaza.model.ad.types.RewardInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class SortRewardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SortRewardDialog substitute = (SortRewardDialog)target;
    substitute.mRewardInfo = (RewardInfo)substitute.getArguments().getParcelable("reward_info");
    if (null == substitute.mRewardInfo) {
      Log.e("ARouter::", "The field 'mRewardInfo' is null, in class '" + SortRewardDialog.class.getName() + "!");
    }
    substitute.mSource = substitute.getArguments().getString("source");
    if (null == substitute.mSource) {
      Log.e("ARouter::", "The field 'mSource' is null, in class '" + SortRewardDialog.class.getName() + "!");
    }
    // Bundle.getBoolean returns false for an absent key, so this field gets no null check.
    substitute.mShowAdButton = substitute.getArguments().getBoolean("show_ad_button");
  }
}
