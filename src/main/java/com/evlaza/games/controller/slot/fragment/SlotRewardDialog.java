package com.evlaza.games.controller.slot.fragment;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.assemble.battle.cn.R;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.helper.rx.RewardCallback;
import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.common.widget.animation.SimpleAnimatorListener;
import com.evlaza.common.widget.sound.SoundPlayer;
import com.evlaza.games.databinding.DialogSlotRewardBinding;
import com.evlaza.games.utils.AmountFormatter;
import com.evlaza.games.widget.ad.AdRewardHelper;
import com.evlaza.games.widget.analytics.AnalyticsLogger;

/**
 * The reward of one spin of the lucky slot. Besides collecting it, the user may watch a video to
 * multiply it: the ad action gets the spin's reward value.
 */
@Route(path = "/slot/reward_dialog")
public class SlotRewardDialog extends BaseDialogFragment<NoViewModel, DialogSlotRewardBinding> {

    @Autowired(name = "jackpot_slot")
    boolean mJackpotSlot;
    @Autowired(name = "result_value")
    int mResultValue;
    private RewardCallback<Integer> mAdAction;

    public SlotRewardDialog() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_slot_reward;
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
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected void firebaseStatisticImpression() {
        AnalyticsLogger.logEventWithContentType("custom_dialog_impressions", getSource());
    }

    private String getSource() {
        return mJackpotSlot ? "slot_jackpot_reward_dialog" : "slot_reward_dialog";
    }

    @Override
    protected void bindViews(View view) {
        mDataBinding.rewardAmount.setText(AmountFormatter.formatJoy(mResultValue));
        mDataBinding.rewardBoxLottie.setAnimation("lottie/reward_box.json");

        boolean canWatchAd = mAdAction != null && AdRewardHelper.getLeftAdCount() > 0;
        mDataBinding.adButton.setVisibility(canWatchAd ? View.VISIBLE : View.GONE);
        mDataBinding.rewardBoxLottie.setVisibility(canWatchAd ? View.VISIBLE : View.GONE);
        mDataBinding.organicTip.setVisibility(canWatchAd && AdRewardHelper.isAdSuppressed() ? View.VISIBLE : View.GONE);

        listenOnClick(mDataBinding.organicTip, v -> mDataBinding.organicDesc.getRoot().setVisibility(View.VISIBLE));
        listenOnClick(mDataBinding.organicDesc.close, v -> mDataBinding.organicDesc.getRoot().setVisibility(View.GONE));

        listenOnClick(mDataBinding.button, v -> safeDismiss());

        listenOnClick(mDataBinding.adButton, v -> {
            AnalyticsLogger.logEventWithContentType("custom_dialog_video_button_click", getSource());
            if (mAdAction != null) {
                mAdAction.call(mResultValue);
                AdRewardHelper.decrementLeftAdCount();
            }
            safeDismiss();
        });

        mDataBinding.lottie.addAnimatorListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mDataBinding.lottie.setVisibility(View.GONE);
            }
        });

        SoundPlayer.getInstance().playRewardShow();
    }

    /**
     * What the video button does; it is given the spin's reward value.
     */
    public void setAdAction(RewardCallback<Integer> adAction) {
        mAdAction = adAction;
    }

    @Override
    protected void unbindViews() {
        mDataBinding.lottie.removeAllAnimatorListeners();
        mAdAction = null;
    }
}
