/*
 * Holds direct references to the views of the dialog_sort_reward layout, including layout
 * containers, text views, two Lottie views and the binding of one included layout. Static
 * overloads either inflate that layout or wrap a view already inflated from it. Each
 * non-deprecated overload fills in the default binding component and delegates to a deprecated
 * one. That one calls the library's bind or inflateInternal with this layout id and casts the
 * result to this type. The constructor sets every field once, and none is reassigned.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.assemble.battle.cn.R;
import com.evlaza.common.widget.StrokeTextView;
import com.evlaza.common.widget.customview.ShapeTextView;

public abstract class DialogSortRewardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ShapeTextView adLeft;

    @NonNull
    public final LinearLayout adReward;

    @NonNull
    public final StrokeTextView adRewardButton;

    @NonNull
    public final StrokeTextView cashReward;

    @NonNull
    public final TextView close;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final Space guideline;

    @NonNull
    public final ImageView header;

    @NonNull
    public final StrokeTextView joyReward;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final UiOrganicProbabilityDescBinding organicDesc;

    @NonNull
    public final TextView organicTip;

    @NonNull
    public final LottieAnimationView rewardBoxLottie;

    @NonNull
    public final LinearLayout rewardLayout;

    @NonNull
    public final StrokeTextView rewardNoneTip;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final StrokeTextView title;

    /**
     * Parameters run in the alphabetical order of the field names, not in layout order. A subclass
     * must pass views in exactly this order, because many share a type; the six StrokeTextView
     * slots, for instance, would still compile if swapped.
     */
    protected DialogSortRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ShapeTextView adLeft, LinearLayout adReward,
            StrokeTextView adRewardButton, StrokeTextView cashReward, TextView close,
            RelativeLayout content, Space guideline, ImageView header, StrokeTextView joyReward,
            LottieAnimationView lottie, UiOrganicProbabilityDescBinding organicDesc,
            TextView organicTip, LottieAnimationView rewardBoxLottie, LinearLayout rewardLayout,
            StrokeTextView rewardNoneTip, ImageView startIcon, StrokeTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adLeft = adLeft;
        this.adReward = adReward;
        this.adRewardButton = adRewardButton;
        this.cashReward = cashReward;
        this.close = close;
        this.content = content;
        this.guideline = guideline;
        this.header = header;
        this.joyReward = joyReward;
        this.lottie = lottie;
        this.organicDesc = organicDesc;
        // Registers the included layout's binding as this binding's child, so rebinds here can
        // drive it; it must follow the assignment it reads.
        setContainedBinding(this.organicDesc);
        this.organicTip = organicTip;
        this.rewardBoxLottie = rewardBoxLottie;
        this.rewardLayout = rewardLayout;
        this.rewardNoneTip = rewardNoneTip;
        this.startIcon = startIcon;
        this.title = title;
    }

    /**
     * Meant for a view inflated from dialog_sort_reward, using the default binding component.
     */
    public static DialogSortRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSortRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root, which may be null, does not receive the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSortRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library to bind view as dialog_sort_reward with the given component, then casts
        // the result.
        return (DialogSortRewardBinding)bind(component, view, R.layout.dialog_sort_reward);
    }

    @Deprecated
    @NonNull
    public static DialogSortRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_sort_reward through the library, passing component on as the binding
        // component, and casts the result.
        return (DialogSortRewardBinding)inflateInternal(inflater, R.layout.dialog_sort_reward, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSortRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSortRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root detached, with layout
        // parameters not resolved against any parent.
        return (DialogSortRewardBinding)inflateInternal(inflater, R.layout.dialog_sort_reward, null, false, component);
    }
}
