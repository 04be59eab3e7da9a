/*
 * Full-screen reward dialog, opened by route with its arguments injected, that shows joy and cash
 * amounts, an optional ad and a button that claims an ad-based reward. The ad button passes an
 * amount to the callback from setAdObtainAction and dismisses the dialog. The close button is
 * disabled behind a three-second countdown and then reports -1. All clicks go through throttled Rx
 * listeners registered in bindViews. After dismissal a collect animation for the main reward type
 * may be shown, and unbindViews drops the callback and clears ad views.
 */
package com.evlaza.games.base;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.helper.RandomUtils;
import com.evlaza.common.helper.rx.AppSchedulers;
import com.evlaza.common.helper.rx.RewardCallback;
import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.common.widget.animation.SimpleAnimatorListener;
import com.evlaza.common.widget.customview.ShapeLinearLayout;
import com.evlaza.games.app.App;
import com.evlaza.games.databinding.DialogReceiveRewardBinding;
import com.evlaza.games.utils.AmountFormatter;
import com.evlaza.games.widget.ad.AdRewardHelper;
import com.evlaza.games.widget.ad.AdViewHelper;
import com.evlaza.games.widget.analytics.AnalyticsLogger;
import com.evlaza.games.widget.reward.RewardCollectPresenter;
import com.evlaza.model.R;
import com.evlaza.model.ad.types.RewardInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/receive_reward/dialog")
public class ReceiveRewardDialog extends BaseDialogFragment<NoViewModel, DialogReceiveRewardBinding> {

  /**
   * 来源：用于统计打点
   */
  @Autowired(name = "source", required = true)
  String mSource;
  /**
   * Optional title, and the layout's own title stays when this is empty.
   */
  @Autowired(name = "title")
  String mTitle;
  @Autowired(name = "reward_info", required = true)
  RewardInfo mRewardInfo;
  @Autowired(name = "extra_content")
  String mExtraContent;
  @Autowired(name = "header_image_res")
  int mHeaderImageRes;
  @Autowired(name = "ad_reward_button")
  String mAdRewardButton;
  @Autowired(name = "collect_animator_hide")
  boolean mCollectAnimatorHide;
  /**
   * 0 means no reward, 1 means joy and 2 means cash. Cash wins when both are present, because it
   * is assigned last in bindViews.
   */
  private int mMainRewardType;
  /**
   * Receives the ad reward amount, or -1 when the user closes the dialog.
   */
  private RewardCallback<Integer> mObtainAction;

  /**
   * Shows the collect animation only when it is not suppressed, the dialog is still attached and
   * some reward type was set.
   */
  private void behindDismissAction() {
    if (!mCollectAnimatorHide) {
      if (getActivity() != null && mMainRewardType != 0) {
        new RewardCollectPresenter(getActivity(), mMainRewardType).show();
      }
    }
  }

  private void delayShowClose() {
    mDataBinding.close.setBackgroundResource(R.drawable.bg_oval_grey);
    // Emits ticks 0 to 3 one second apart, starting at once, so the button reads 3, 2, 1 and then
    // switches to the close icon after about three seconds.
    addDisposable(Observable.interval(0L, 1L, TimeUnit.SECONDS)
        .take(4L)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(tick -> {
          mDataBinding.close.setText(String.valueOf(3L - tick));
          // Clearing the text here is what enables the close click handler, which checks for empty
          // text.
          if (tick == 3L) {
            mDataBinding.close.setText(null);
            mDataBinding.close.setBackgroundResource(com.assemble.battle.cn.R.drawable.ic_dialog_close);
          }
        }, AppSchedulers.ERROR_CONSUMER));
  }

  /**
   * Defaults to 50, and uses the joy amount only for a joy-only reward. For example, cash 0 and
   * joy 120 give 120, while cash 30 and joy 120 give 50.
   */
  private int getAdRewardJoyAmount() {
    int rewardJoyAmount = 50;
    if (mRewardInfo.rewardCash() <= 0 && mRewardInfo.rewardJoy() > 0) {
      rewardJoyAmount = mRewardInfo.rewardJoy();
    }
    return rewardJoyAmount;
  }

  private void initAd() {
    if (getActivity() != null) {
      AdViewHelper.showMrecAd(((AppCompatActivity) getActivity()), mDataBinding.adContainer, mSource);
    }
  }

  @SuppressLint("StringFormatMatches")
  private void setRewardButton() {
    if (TextUtils.isEmpty(mAdRewardButton)) {
      // Without a supplied label, the button shows the chest text when ads are suppressed, or else
      // an approximate amount. There a random integer such as 7 divided by 10 gives 0.7 after the
      // currency symbol.
      mDataBinding.adRewardButton.setText(
          AdRewardHelper.isAdSuppressed()
              ? getString(com.assemble.battle.cn.R.string.treasure_box_lucky_chest)
              : getString(com.assemble.battle.cn.R.string.treasure_box_approximate_amount, App.getInstance().getCurrencySymbol(),
                  String.valueOf(RandomUtils.nextIntInRange(5, 10) / 10f)));
    } else {
      mDataBinding.adRewardButton.setText(mAdRewardButton);
    }
  }

  @SuppressLint("StringFormatMatches")
  private void showAdBubble() {
    int left = AdRewardHelper.getLeftAdCount();
    // The remaining-ad count bubble is hidden when none are left.
    if (left <= 0) {
      mDataBinding.adLeft.setVisibility(View.GONE);
    } else {
      mDataBinding.adLeft.setVisibility(View.VISIBLE);
      mDataBinding.adLeft.setText(getString(com.assemble.battle.cn.R.string.plugin_game_gift_bag_open_hint, left));
    }
  }

  @Override
  protected void bindViews(View view) {
    // The ad is loaded only in portrait, and landscape hides its container.
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      initAd();
    } else {
      mDataBinding.adContainer.setVisibility(View.GONE);
    }

    mDataBinding.rewardBoxLottie.setAnimation("lottie/reward_box.json");
    if (!TextUtils.isEmpty(mTitle)) {
      mDataBinding.title.setText(mTitle);
    }
    // Each amount view is shown only for a positive amount, and mMainRewardType is set along the
    // way for the dismiss animation.
    if (mRewardInfo.rewardJoy() > 0) {
      mMainRewardType = 1;
      mDataBinding.joyReward.setText(AmountFormatter.formatJoy(mRewardInfo.rewardJoy()));
      mDataBinding.joyReward.setVisibility(View.VISIBLE);
    } else {
      mDataBinding.joyReward.setVisibility(View.GONE);
    }
    if (mRewardInfo.rewardCash() > 0) {
      mMainRewardType = 2;
      mDataBinding.cashReward.setCompoundDrawablesRelativeWithIntrinsicBounds(com.assemble.battle.cn.R.drawable.ic_icon_cash_96_96, 0, 0, 0);
      mDataBinding.cashReward.setText(AmountFormatter.formatCash(mRewardInfo.rewardCash()));
      mDataBinding.cashReward.setVisibility(View.VISIBLE);
    } else {
      mDataBinding.cashReward.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(mExtraContent)) {
      mDataBinding.extraContent.setVisibility(View.VISIBLE);
      mDataBinding.extraContent.setText(mExtraContent);
    }
    if (mHeaderImageRes != 0) {
      mDataBinding.header.setImageResource(mHeaderImageRes);
    }

    setRewardButton();
    showAdBubble();

    listenOnClick(mDataBinding.adReward, (ShapeLinearLayout v) -> {
      AnalyticsLogger.logEventWithContentType("custom_dialog_video_button_click", mSource);
      if (mObtainAction != null) {
        // Points take priority over the joy amount. The remaining-ad count is decremented only
        // when a callback is set, but the dialog is dismissed either way.
        if (mRewardInfo.rewardPoints() > 0) {
          mObtainAction.call(mRewardInfo.rewardPoints());
        } else {
          mObtainAction.call(getAdRewardJoyAmount());
        }
        AdRewardHelper.decrementLeftAdCount();
      }
      safeDismiss();
    });
    listenOnClick(mDataBinding.close, (TextView v) -> {
      // 倒计时结束后才允许关闭
      if (TextUtils.isEmpty(mDataBinding.close.getText())) {
        if (mObtainAction != null) {
          mObtainAction.call(-1);
        }
        safeDismiss();
      }
    });
    delayShowClose();
    mDataBinding.lottie.addAnimatorListener(new SimpleAnimatorListener() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        mDataBinding.lottie.setVisibility(View.GONE);
      }
    });
    // The hint toggle is visible only when ads are suppressed, and its description panel is opened
    // and closed by the two listeners below.
    mDataBinding.organicTip.setVisibility(AdRewardHelper.isAdSuppressed() ? View.VISIBLE : View.GONE);
    listenOnClick(mDataBinding.organicTip, v -> mDataBinding.organicDesc.getRoot().setVisibility(View.VISIBLE));
    listenOnClick(mDataBinding.organicDesc.close, v -> mDataBinding.organicDesc.getRoot().setVisibility(View.GONE));
  }

  @Override
  protected void firebaseStatisticImpression() {
    AnalyticsLogger.logEventWithContentType("custom_dialog_impressions", mSource);
  }

  @Override
  protected int getHeight() {
    return ScreenUtils.getUsableScreenHeight();
  }

  @Override
  protected int getLayoutRes() {
    return com.assemble.battle.cn.R.layout.dialog_receive_reward;
  }

  @Override
  protected int getWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override
  protected boolean isCanceledOnBackPressed() {return false;}

  @Override
  protected boolean isCanceledOnTouchOutside() {return false;}

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Runs after the base dismissal, so the collect animation is shown on the host Activity once
    // this dialog is gone.
    behindDismissAction();
  }

  /**
   * Must be set before the user taps, or the ad and close buttons only dismiss.
   */
  public void setAdObtainAction(RewardCallback<Integer> obtainAction) {
    mObtainAction = obtainAction;
  }

  @Override
  protected void unbindViews() {
    // Removes the lottie listener, drops the callback and clears ad views so none of them outlive
    // the dialog's views.
    mDataBinding.lottie.removeAllAnimatorListeners();
    mObtainAction = null;
    mDataBinding.adContainer.removeAllViews();
  }
}
