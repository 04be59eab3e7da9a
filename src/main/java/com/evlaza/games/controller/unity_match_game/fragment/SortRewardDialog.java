/*
 * Shows a full-width reward dialog built from mRewardInfo, mSource and mShowAdButton, which come
 * from the route's arguments. bindViews loads an MREC ad, shows the joy and cash amounts, picks a
 * main reward type, sets up the reward button, ad bubble and organic tip, starts a three-second
 * close countdown and wires the click handlers. Clicking the ad reward passes an amount to the
 * callback from setAdObtainAction. Once the countdown ends, close sends -1 and dismisses. On
 * dismiss, a collect presenter opens for the main reward type, and unbindViews drops the callback
 * and the ad views.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.helper.rx.AppSchedulers;
import com.evlaza.common.helper.rx.RewardCallback;
import com.evlaza.common.helper.RandomUtils;
import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.common.widget.animation.SimpleAnimatorListener;
import com.evlaza.common.widget.sound.SoundPlayer;
import com.evlaza.games.app.App;
import com.evlaza.games.databinding.DialogSortRewardBinding;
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

@Route(path = "/sort_reward/dialog")
public class SortRewardDialog extends BaseDialogFragment<NoViewModel, DialogSortRewardBinding> {

    @Autowired(name = "reward_info", required = true)
    RewardInfo mRewardInfo;
    @Autowired(name = "source", required = true)
    String mSource;
    @Autowired(name = "show_ad_button", required = true)
    boolean mShowAdButton;
    /**
     * Gets an amount on each ad-button click and -1 on close; when it is null the ad button only
     * dismisses.
     */
    private RewardCallback<Integer> mObtainAction;
    /**
     * 0 means no amount shown, 1 joy, 2 cash; cash wins when both are positive because it is
     * assigned second.
     */
    private int mMainRewardType;

    public SortRewardDialog() {
    }

    /**
     * Back presses and outside touches never close it, so the user leaves through the close button
     * once its countdown ends, or through the ad button when no callback is set.
     */
    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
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
    protected int getLayoutRes() {
        return com.assemble.battle.cn.R.layout.dialog_sort_reward;
    }

    @Override
    protected void firebaseStatisticImpression() {
        AnalyticsLogger.logEventWithContentType("custom_dialog_impressions", mSource);
    }

    @Override
    protected void bindViews(View rootView) {
        initAd();

        mDataBinding.rewardBoxLottie.setAnimation("lottie/reward_box.json");

        // A joy amount of zero or less hides its label; joy 30 with cash 0 gives main type 1 and
        // only the joy label visible.
        if (mRewardInfo.rewardJoy() > 0) {
            mMainRewardType = 1;
            mDataBinding.joyReward.setText(AmountFormatter.formatJoy(mRewardInfo.rewardJoy()));
            mDataBinding.joyReward.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.joyReward.setVisibility(View.GONE);
        }
        if (mRewardInfo.rewardCash() > 0) {
            mMainRewardType = 2;
            // The cash icon is the _in drawable when the user region equals "IN" and the _us
            // drawable for any other region.
            mDataBinding.cashReward.setCompoundDrawablesRelativeWithIntrinsicBounds(TextUtils.equals(App.getInstance().getUserRegion(), "IN") ? com.assemble.battle.cn.R.drawable.ic_reward_cash_in : com.assemble.battle.cn.R.drawable.ic_reward_cash_us, 0, 0, 0);
            mDataBinding.cashReward.setText(AmountFormatter.formatCash(mRewardInfo.rewardCash()));
            mDataBinding.cashReward.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.cashReward.setVisibility(View.GONE);
        }

        // Only both amounts exactly zero counts as none; negative amounts hide the labels but keep
        // the normal title.
        if (isRewardNone()) {
            mDataBinding.title.setText(com.assemble.battle.cn.R.string.unity_reward_none);
            mDataBinding.rewardNoneTip.setVisibility(View.VISIBLE);
        }

        setRewardButton();

        showAdBubble();

        delayShowClose();

        // The organic tip appears only when ads are suppressed and the ad path is offered, either
        // through the flag or because there is nothing to reward.
        mDataBinding.organicTip.setVisibility((AdRewardHelper.isAdSuppressed() && (mShowAdButton || isRewardNone())) ? View.VISIBLE : View.GONE);

        setViewListeners();

        SoundPlayer.getInstance().playRewardShow();
    }

    private boolean isRewardNone() {
        return mRewardInfo.rewardJoy() == 0 && mRewardInfo.rewardCash() == 0;
    }

    /**
     * Runs after dismissal and needs an attached activity, a shown joy or cash amount and
     * hasReward before it opens the collect presenter.
     */
    private void behindDismissAction() {
        if (getActivity() == null || mMainRewardType == 0) {
            return;
        }

        if (mRewardInfo != null && mRewardInfo.hasReward()) {
            new RewardCollectPresenter(getActivity(), mMainRewardType).show();
        }
    }

    private void delayShowClose() {
        mDataBinding.close.setBackgroundResource(R.drawable.bg_oval_grey);

        // interval emits 0 at once and then one value per second, and take(4) stops after 3, so
        // the text reads 3, 2, 1. At 3 the text is cleared and the icon is set, and that empty
        // text is what lets the close tap through.
        int delay = 3;

        // counts down on the close button, then turns it into the close icon
        addDisposable(Observable.interval(0L, 1L, TimeUnit.SECONDS).take(delay + 1L).observeOn(AndroidSchedulers.mainThread()).subscribe(next -> {
            mDataBinding.close.setText(String.valueOf(delay - next));
            if (next == delay) {
                mDataBinding.close.setText(null);
                mDataBinding.close.setBackgroundResource(com.assemble.battle.cn.R.drawable.ic_reward_dialog_close);
            }
        }, AppSchedulers.ERROR_CONSUMER));
    }

    private void initAd() {
        if (getActivity() != null) {
            AdViewHelper.showMrecAd((AppCompatActivity) getActivity(), mDataBinding.adContainer, mSource);
        }
    }

    private int getAdRewardJoyAmount() {
        // Cash 0 with joy 80 gives 80; any positive cash, or joy of zero, falls back to 50.
        return mRewardInfo.rewardCash() <= 0 && mRewardInfo.rewardJoy() > 0 ? mRewardInfo.rewardJoy() : 50;
    }

    @SuppressLint("StringFormatMatches")
    private void setRewardButton() {
        // A plain "get" button without the chest appears only when no ad button is wanted and
        // there is something to claim.
        if (!mShowAdButton && !isRewardNone()) {
            mDataBinding.adRewardButton.setText(getString(com.assemble.battle.cn.R.string.task_get));
            mDataBinding.rewardBoxLottie.setVisibility(View.GONE);
            mDataBinding.startIcon.setVisibility(View.GONE);
        } else {
            mDataBinding.rewardBoxLottie.setVisibility(View.VISIBLE);
            mDataBinding.startIcon.setVisibility(View.VISIBLE);
            // When ads are not suppressed, the label shows an approximate amount: a random int
            // from RandomUtils between 5 and 10, divided by ten, so 7 gives "0.7" after the
            // currency symbol.
            mDataBinding.adRewardButton.setText(AdRewardHelper.isAdSuppressed() ? getString(com.assemble.battle.cn.R.string.treasure_box_lucky_chest) : getString(com.assemble.battle.cn.R.string.treasure_box_approximate_amount, App.getInstance().getCurrencySymbol(), String.valueOf(RandomUtils.nextIntInRange(5, 10) / 10f)));
        }


    }

    @SuppressLint("StringFormatMatches")
    private void showAdBubble() {
        final int leftCount = AdRewardHelper.getLeftAdCount();
        // The bubble uses the organic tip's ad-path condition and also needs at least one ad left.
        if (leftCount > 0 && (mShowAdButton || isRewardNone())) {
            mDataBinding.adLeft.setVisibility(View.VISIBLE);
            mDataBinding.adLeft.setText(getString(com.assemble.battle.cn.R.string.plugin_game_gift_bag_open_hint, leftCount));
        } else {
            mDataBinding.adLeft.setVisibility(View.GONE);
        }
    }

    private void setViewListeners() {
        listenOnClick(mDataBinding.organicTip, v -> mDataBinding.organicDesc.getRoot().setVisibility(View.VISIBLE));
        listenOnClick(mDataBinding.organicDesc.close, v -> mDataBinding.organicDesc.getRoot().setVisibility(View.GONE));

        listenOnClick(mDataBinding.adReward, v -> {
            AnalyticsLogger.logEventWithContentType("custom_dialog_video_button_click", mSource);

            if (mObtainAction != null) {
                // Points take precedence over joy. Each click that has a callback decrements the
                // left-ad count once and leaves the dialog open.
                if (mRewardInfo.rewardPoints() > 0) {
                    mObtainAction.call(mRewardInfo.rewardPoints());
                } else {
                    mObtainAction.call(getAdRewardJoyAmount());
                }
                AdRewardHelper.decrementLeftAdCount();
            } else {
                safeDismiss();
            }
        });

        listenOnClick(mDataBinding.close, v -> {
            // Non-empty text means the countdown is still running, so taps are ignored until it
            // clears.
            if (TextUtils.isEmpty(mDataBinding.close.getText())) {
                if (mObtainAction != null) {
                    mObtainAction.call(-1);
                }
                safeDismiss();
            }
        });

        // The lottie view hides itself once its animation ends.
        mDataBinding.lottie.addAnimatorListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mDataBinding.lottie.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        behindDismissAction();
    }

    @Override
    protected void unbindViews() {
        // Releases the listeners, the callback and the ad views so none of them outlive the bound
        // views.
        mDataBinding.lottie.removeAllAnimatorListeners();
        mObtainAction = null;
        mDataBinding.adContainer.removeAllViews();
    }

    public void setAdObtainAction(RewardCallback<Integer> obtainAction) {
        mObtainAction = obtainAction;
    }
}
