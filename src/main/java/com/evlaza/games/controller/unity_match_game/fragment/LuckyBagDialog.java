/*
 * Full-screen lucky bag dialog that only its close button can dismiss, since touch outside and
 * back are both disabled. Open plays a rewarded video through the hosting UnityMatchGameActivity.
 * On a successful reward the caller's open action runs and the dialog dismisses; an error goes to
 * the shared ad error consumer and the dialog stays open.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.assemble.battle.cn.R;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.helper.rx.Action;
import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.databinding.DialogLuckyBagBinding;
import com.evlaza.games.widget.ad.AdLifecycleObserver;
import com.evlaza.games.widget.analytics.AnalyticsLogger;

@Route(path = "/main/lucky_bag_dialog")
public class LuckyBagDialog extends BaseDialogFragment<NoViewModel, DialogLuckyBagBinding> {
  /**
   * Set by the caller through setOpenAction before showing; it may stay null, in which case a
   * reward only dismisses the dialog.
   */
  private Action mOpenAction;

  @Override
  protected int getLayoutRes() {
    return R.layout.dialog_lucky_bag;
  }

  @Override
  protected int getWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override
  protected int getHeight() {
    return ScreenUtils.getUsableScreenHeight();
  }

  @Override
  protected boolean isCanceledOnTouchOutside() {
    return false;
  }

  @Override
  protected boolean isCanceledOnBackPressed() {
    return false;
  }

  @Override
  protected void firebaseStatisticImpression() {
    AnalyticsLogger.logEventWithContentType("custom_dialog_impressions",
        "lucky_bag");
  }

  @Override
  protected void bindViews(View view) {
    listenOnClick(mDataBinding.close, v -> {
      safeDismiss();
    });

    listenOnClick(mDataBinding.open, v -> {
      showAd();
    });
  }

  public void setOpenAction(Action openAction) {
    this.mOpenAction = openAction;
  }

  private void showAd() {
    // In any other host the open button logs nothing and shows no ad.
    if (getActivity() instanceof UnityMatchGameActivity) {
      AnalyticsLogger.logEventWithContentType(
          "custom_dialog_video_button_click",
          "lucky_bag");
      ((UnityMatchGameActivity) getActivity()).showRewardVideoAd("extra_game_chances",
          "lucky_bag_open", adRewardInfo -> {
            if (adRewardInfo.isError()) {
              AdLifecycleObserver.errorConsumer().accept(adRewardInfo);
            } else {
              if (mOpenAction != null) {
                mOpenAction.call();
              }

              safeDismiss();
            }
          });
    }
  }

  @Override
  protected void unbindViews() {
    // Cleared on unbind so the callback is not held after the views go away, and a late ad result
    // cannot fire it.
    mOpenAction = null;
  }
}
