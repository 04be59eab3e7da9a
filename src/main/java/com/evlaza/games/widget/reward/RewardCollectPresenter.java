/*
 * Plays a one-shot reward overlay across an Activity's whole window for reward type 1 (joy) or 2
 * (cash). show inflates the layout, fills the balance label from the current user's joy or cash
 * amount, plays a sound and adds the view to the window's decor view; the collect animation runs
 * while the label slides in from the right. When the animation ends, the label slides back out and
 * the overlay is removed unless the activity is finishing. reset then clears the activity and
 * container references, so each instance serves a single show call.
 */
package com.evlaza.games.widget.reward;

import android.animation.Animator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.assemble.battle.cn.R;
import com.evlaza.common.widget.animation.SimpleAnimationListener;
import com.evlaza.common.widget.animation.SimpleAnimatorListener;
import com.evlaza.common.widget.sound.SoundPlayer;
import com.evlaza.games.app.App;
import com.evlaza.games.databinding.UiRewardCollectBinding;
import com.evlaza.games.utils.AmountFormatter;

import java.util.Arrays;

public class RewardCollectPresenter {

    private Activity activity;
    private int rewardType;
    private FrameLayout container;

    public RewardCollectPresenter(Activity activity, int type) {
        this.rewardType = type;
        this.activity = activity;
    }

    /**
     * Only types 1 and 2 have an overlay; for any other type, show only calls reset.
     */
    private boolean isRewardType(int type) {
        return Arrays.asList(1, 2).contains(type);
    }

    private void reset() {
        activity = null;
        container = null;
    }

    private void animateSelfIn(UiRewardCollectBinding binding) {
        binding.selfProperty.setVisibility(View.VISIBLE);
        // Slides from one parent width to the right (x offset 1.0 relative to parent) to the
        // laid-out position over 1000 ms, slowing toward the end.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        translateAnimation.setDuration(1000);
        translateAnimation.setInterpolator(new FastOutSlowInInterpolator());
        binding.selfProperty.startAnimation(translateAnimation);
    }

    private void animateSelfOut(UiRewardCollectBinding binding) {
        // Runs the reverse path, from the laid-out position to one parent width to the right,
        // speeding up as it goes.
        final TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        translateAnimation.setDuration(1000);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        translateAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                binding.selfProperty.setVisibility(View.GONE);
                // When the activity is finishing, the view is left in place and goes away with its
                // window.
                if (!activity.isFinishing()) {
                    container.removeView(binding.getRoot());
                }
                reset();
            }
        });
        binding.selfProperty.startAnimation(translateAnimation);
    }

    public void show() {
        if (isRewardType(rewardType)) {
            final UiRewardCollectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.ui_reward_collect, null, false);

            // Stays empty only for a type other than 1 or 2, which the check above already
            // excludes.
            String animation = "";
            // 1: joy, 2: cash
            switch (rewardType) {
                case 1:
                    binding.selfProperty.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_icon_joy_60_60, 0, 0, 0);

                    // Shows the balance already held in the current user info, formatted for
                    // display.
                    binding.selfProperty.setText(AmountFormatter.formatJoy(App.getInstance().getCurrentUserInfo().joy_amount()));
                    SoundPlayer.getInstance().playCoinFall();
                    animation = "lottie/joy_collect.json";
                    break;
                case 2:
                    binding.selfProperty.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_icon_cash_60_60, 0, 0, 0);
                    binding.selfProperty.setText(AmountFormatter.formatCash(App.getInstance().getCurrentUserInfo().cash_balance().balance()));
                    SoundPlayer.getInstance().playMoneyFall();
                    animation = "lottie/cash_collect.json";
                    break;
            }

            // A repeat count of 0 plays the asset once, so the end listener below fires a single
            // time.
            binding.rewardLottie.setAnimation(animation);
            binding.rewardLottie.setRepeatCount(0);
            // The decor view spans the whole window, and the MATCH_PARENT params make the overlay
            // cover all of it.
            container = (FrameLayout) activity.getWindow().getDecorView();
            container.addView(binding.getRoot(), new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            binding.rewardLottie.addAnimatorListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Listeners are removed first so this end handler cannot run again for the
                    // same binding.
                    binding.rewardLottie.removeAllAnimatorListeners();
                    binding.rewardLottie.setVisibility(View.GONE);
                    animateSelfOut(binding);
                }
            });
            // The asset animation and the 1000 ms slide-in start together; the slide-out waits for
            // the asset to finish.
            binding.rewardLottie.playAnimation();
            animateSelfIn(binding);

        } else {
            reset();
        }
    }
}
