/*
 * Shows a reward dialog whose text, icon, buttons and effects come from routed arguments filled
 * before bindViews runs, plus optional setters called by the code that opens it. bindViews hides
 * each optional part whose argument is empty or 0. It wires the main and sub buttons to run their
 * optional callback and then dismiss, and the close button to dismiss. It also starts a spinning
 * light unless hide_anim is set. unbindViews stops the animation and drops the callbacks, so the
 * caller's listeners are not held past the views.
 */
package com.evlaza.games.base;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.assemble.battle.cn.R;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.games.app.App;
import com.evlaza.games.databinding.DialogRewardBinding;
import com.evlaza.games.widget.analytics.AnalyticsLogger;

/**
 * 通用奖励Dialog
 */
@Route(path = "/reward/fragment")
public class RewardDialogFragment extends BaseDialogFragment<NoViewModel, DialogRewardBinding> {

    /**
     * Sent as the content type of the impression analytics event.
     */
    @Autowired(name = "source", required = true)
    String mSource;

    @Autowired
    String content;

    /**
     * A color int; 0 keeps the layout's text color.
     */
    @Autowired
    int content_color;
    /**
     * Set only through setContentSpannable; when present it replaces the plain content text in
     * bindViews.
     */
    private SpannableStringBuilder mContentSpannable;

    @Autowired
    String description;

    @Autowired
    Uri icon;

    /**
     * start drawable
     */
    @Autowired
    int button_drawable_start;
    @Autowired
    String button_text;
    @Autowired
    String sub_button;

    /**
     * 是否隐藏兑换比例
     */
    @Autowired
    boolean hide_joy_radio;

    @Autowired
    boolean hide_anim;

    @Autowired
    boolean hide_close;

    /**
     * 主动取消
     */
    @Autowired
    boolean initiative_cancel;

    /**
     * Optional callbacks for the main and sub buttons; each runs before the dialog dismisses and
     * is cleared in unbindViews.
     */
    private View.OnClickListener mButtonClickListener;
    private View.OnClickListener mSubButtonClickListener;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_reward;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void bindViews(View view) {

        if (!TextUtils.isEmpty(content)) {
            mDataBinding.content.setText(content);
        }

        // Applied after the plain text, so a spannable wins when both are set.
        if (mContentSpannable != null) {
            mDataBinding.content.setText(mContentSpannable);
        }

        if (content_color != 0) {
            mDataBinding.content.setTextColor(content_color);
        }

        if (!TextUtils.isEmpty(description)) {
            mDataBinding.description.setText(description);
        } else {
            mDataBinding.description.setVisibility(View.GONE);
        }
        if (icon != null) {
            mDataBinding.icon.setImageURI(icon);
        }

        if (button_drawable_start != 0) {
            mDataBinding.button.setCompoundDrawablesWithIntrinsicBounds(button_drawable_start, 0, 0, 0);
        }

        // Without button text the whole button area and its dash line are hidden, and the sub
        // button is never shown, whatever sub_button holds.
        if (TextUtils.isEmpty(button_text)) {
            mDataBinding.dashLine.setVisibility(View.GONE);
            mDataBinding.buttonLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.button.setText(button_text);

            if (TextUtils.isEmpty(sub_button)) {
                mDataBinding.subButton.setVisibility(View.GONE);
            } else {
                mDataBinding.subButton.setVisibility(View.VISIBLE);
                mDataBinding.subButton.setText(sub_button);
                listenOnClick(mDataBinding.subButton, (v) -> {
                    if (mSubButtonClickListener != null) {
                        mSubButtonClickListener.onClick(v);
                    }
                    safeDismiss();
                });
            }
        }

        if (hide_close) {
            mDataBinding.close.setVisibility(View.GONE);
        }

        // Registered whether or not the button area is hidden; the optional callback runs before
        // safeDismiss.
        listenOnClick(mDataBinding.buttonContent, v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onClick(v);
            }
            safeDismiss();
        });

        mDataBinding.joyRatio.setVisibility(hide_joy_radio ? View.GONE : View.VISIBLE);
        // The cash ratio is multiplied by 100 before being turned into a string and placed with
        // the cash unit in the ratio text.
        mDataBinding.joyRatio.setText(getString(R.string.joy_cash_ratio, String.valueOf(((App.getInstance().getJoyCashRatio()) * 100)), App.getInstance().getCashUnit()));

        if (hide_anim) {
            mDataBinding.lightAnim.setVisibility(View.GONE);
        } else {
            mDataBinding.lightAnim.setVisibility(View.VISIBLE);
            // Turns once every 5000 ms about the view's own center, at a linear rate and with no
            // end; posting the start defers it to the view's message queue, after this binding
            // pass.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(5000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            mDataBinding.lightAnim.post(() -> {
                mDataBinding.lightAnim.startAnimation(rotateAnimation);
            });
        }
        listenOnClick(mDataBinding.close, v -> safeDismiss());
    }

    @Override
    protected void firebaseStatisticImpression() {
        AnalyticsLogger.logEventWithContentType("custom_dialog_impressions", mSource);
    }

    /**
     * When initiative_cancel is true, back presses and outside touches no longer cancel, leaving
     * the buttons and close to dismiss.
     */
    @Override
    protected boolean isCanceledOnBackPressed() {
        return !initiative_cancel;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return !initiative_cancel;
    }

    @Override
    protected void unbindViews() {
        mDataBinding.lightAnim.clearAnimation();
        mButtonClickListener = null;
        mSubButtonClickListener = null;
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        mButtonClickListener = listener;
    }

    public void setSubButtonClickListener(View.OnClickListener listener) {
        mSubButtonClickListener = listener;
    }

    /**
     * Stored for bindViews when the views are not bound yet, and written straight to the view when
     * they are; setContentSpannable has no such update and only takes effect at bindViews.
     */
    public void setContent(String content) {
        this.content = content;
        if (mDataBinding != null && mDataBinding.content != null) {
            mDataBinding.content.setText(content);
        }
    }

    public void setContentSpannable(SpannableStringBuilder content) {
        mContentSpannable = content;
    }
}
