/*
 * Copies ReceiveRewardDialog's fragment arguments into its Autowired fields by key, logging an
 * error when a required key yields null.
 */
package com.evlaza.games.base;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter calls inject with the dialog instance, so getArguments must be non-null by then.
 */
public class ReceiveRewardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReceiveRewardDialog substitute = (ReceiveRewardDialog)target;
    substitute.mTitle = substitute.getArguments().getString("title");
    substitute.mRewardInfo = substitute.getArguments().getParcelable("reward_info");
    // reward_info and source are the two fields marked required, and a missing value is logged but
    // not thrown.
    if (null == substitute.mRewardInfo) {
      Log.e("ARouter::", "The field 'mRewardInfo' is null, in class '" + ReceiveRewardDialog.class.getName() + "!");
    }
    substitute.mSource = substitute.getArguments().getString("source");
    if (null == substitute.mSource) {
      Log.e("ARouter::", "The field 'mSource' is null, in class '" + ReceiveRewardDialog.class.getName() + "!");
    }
    substitute.mExtraContent = substitute.getArguments().getString("extra_content");
    substitute.mAdRewardButton = substitute.getArguments().getString("ad_reward_button");
    // A missing key gives 0 for the image and false for the flag, and 0 leaves the layout's own
    // header image.
    substitute.mHeaderImageRes = substitute.getArguments().getInt("header_image_res");
    substitute.mCollectAnimatorHide = substitute.getArguments().getBoolean("collect_animator_hide");
  }
}
