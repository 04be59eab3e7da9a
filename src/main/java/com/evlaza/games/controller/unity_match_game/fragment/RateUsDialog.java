/*
 * Rate-us dialog that preselects five stars. Any tap on the rating view records that the dialog
 * was shown, sends the user to the store page for this app's package and then dismisses. Touch
 * outside and back cannot close it, and the close button appears only three seconds after the
 * views bind. It requests injection and builds its view model from the application's factory.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.assemble.battle.cn.R;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.databinding.DialogRateUsBinding;
import com.evlaza.games.widget.analytics.AnalyticsLogger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/dialog/rate_us")
public class RateUsDialog extends BaseDialogFragment<UnityMatchGameViewModel, DialogRateUsBinding> {
  @Inject
  EventBus mBus;

  @Override
  protected int getLayoutRes() {
    return R.layout.dialog_rate_us;
  }

  @Override
  protected int getWidth() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  @Override
  protected int getHeight() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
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
        "rate_us_dialog");
  }

  @Override protected boolean needToInject() {
    return true;
  }

  @Override protected ViewModelFactory getViewModelFactory() {
    return App.getInstance().getViewModelFactory();
  }

  @Override
  protected void bindViews(View view) {
    // The 3000 ms delay keeps the dialog up for at least three seconds before it can be closed.
    mDataBinding.close.postDelayed(() -> {
      mDataBinding.close.setVisibility(View.VISIBLE);
    }, 3000);

    mDataBinding.rateView.setUserRating(5);

    listenOnClick(mDataBinding.close, v -> {
      safeDismiss();
    });

    listenOnClick(mDataBinding.rateView, v -> {
      goMarket();
    });
  }

  @Override protected void unbindViews() {
    mDataBinding.rateView.clearRateSelectListener();
  }

  private void goMarket() {
    // Written before the launch attempt, so the flag is set even when no store app can open the
    // link.
    DefaultPreferences.putBoolean("has_show_rate_dialog", true);
    try {
      Uri uri = Uri.parse("market://details?id=" + App.getInstance().getPackageName());
      Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
      goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(goToMarket);
    } catch (Exception | NoClassDefFoundError exception) {
      exception.printStackTrace();
    }

    safeDismiss();
  }
}
