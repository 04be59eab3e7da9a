/*
 * Holds direct references to the views of the dialog_slot_reward layout, plus the binding of one
 * included layout. It also offers static entry points that either inflate that layout or wrap a
 * view already inflated from it. Each non-deprecated overload supplies the default binding
 * component and delegates to a deprecated overload. That overload calls the library's bind or
 * inflateInternal with this layout id and casts the result to this type. The fields are set once
 * by the constructor and never reassigned.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.assemble.battle.cn.R;
import com.evlaza.common.widget.customview.ShapeTextView;

public abstract class DialogSlotRewardBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView adButton;

    @NonNull
    public final ShapeTextView button;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final UiOrganicProbabilityDescBinding organicDesc;

    @NonNull
    public final TextView organicTip;

    @NonNull
    public final TextView rewardAmount;

    @NonNull
    public final LottieAnimationView rewardBoxLottie;

    @NonNull
    public final Space space;

    @NonNull
    public final ImageView topImg;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of views in the
     * layout. A subclass must pass views in exactly this order; adButton and button share a type,
     * so swapping them would still compile.
     */
    protected DialogSlotRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeTextView adButton, ShapeTextView button, LottieAnimationView lottie,
            UiOrganicProbabilityDescBinding organicDesc, TextView organicTip, TextView rewardAmount,
            LottieAnimationView rewardBoxLottie, Space space, ImageView topImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adButton = adButton;
        this.button = button;
        this.lottie = lottie;
        this.organicDesc = organicDesc;
        // Registers the included layout's binding as a child of this one, so rebinds of this
        // binding can drive it; it reads the field, so it must come after the assignment.
        setContainedBinding(this.organicDesc);
        this.organicTip = organicTip;
        this.rewardAmount = rewardAmount;
        this.rewardBoxLottie = rewardBoxLottie;
        this.space = space;
        this.topImg = topImg;
    }

    /**
     * Meant for a view inflated from dialog_slot_reward; it uses the default component and returns
     * the same type as the inflate overloads.
     */
    public static DialogSlotRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root, which may be null, is not given the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSlotRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSlotRewardBinding)bind(component, view, R.layout.dialog_slot_reward);
    }

    @Deprecated
    @NonNull
    public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_slot_reward through the library, passes component on as the binding
        // component and casts the result.
        return (DialogSlotRewardBinding)inflateInternal(inflater, R.layout.dialog_slot_reward, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root view is detached and its
        // layout parameters are not resolved against any parent.
        return (DialogSlotRewardBinding)inflateInternal(inflater, R.layout.dialog_slot_reward, null, false, component);
    }
}
