/*
 * Lucky bag rule dialog, 320dp wide, that shows how many steps remain until the reward and what
 * the full target is. It uses the routed max progress and the stored progress count.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.assemble.battle.cn.R;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.games.databinding.DialogLuckyBagRuleBinding;
import com.evlaza.games.widget.analytics.AnalyticsLogger;

@Route(path = "/main/lucky_bag_rule_dialog")
public class LuckyBagRuleDialog extends BaseDialogFragment<NoViewModel, DialogLuckyBagRuleBinding> {
  @Override
  protected int getLayoutRes() {
    return R.layout.dialog_lucky_bag_rule;
  }

  @Override
  protected int getWidth() {
    return ScreenUtils.dpToPx(320);
  }

  @Override
  protected int getHeight() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  @Override
  protected void firebaseStatisticImpression() {
    AnalyticsLogger.logEventWithContentType("custom_dialog_impressions",
        "lucky_bag_rule_dialog");
  }

  /**
   * Filled from the "max_progress" route argument by the generated syringe; it is 0 if the
   * argument is absent.
   */
  @Autowired(name = "max_progress")
  int mMaxProgress;

  @Override
  protected void bindViews(View view) {
    listenOnClick(mDataBinding.close, v -> {
      safeDismiss();
    });

    // The stored count defaults to 0, so a fresh install shows the full max as remaining; for
    // example, max 10 and stored 3 give a title with 7.
    int progress = DefaultPreferences.getInt("lucky_bag_progress", 0);
    mDataBinding.title.setText(
        getString(R.string.lucky_bag_reward_title, String.valueOf(mMaxProgress - progress)));
    // The rule text shows the full target, not the remainder.
    mDataBinding.content.setText(
        getString(R.string.lucky_bag_rule, String.valueOf(mMaxProgress)));
  }

  @Override
  protected void unbindViews() {

  }
}
