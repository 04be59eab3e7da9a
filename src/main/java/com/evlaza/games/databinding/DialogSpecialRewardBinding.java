/*
 * Holds direct references to four views of the dialog_special_reward layout and offers static
 * overloads to inflate it or wrap an inflated view. Non-deprecated overloads add the default
 * binding component and delegate to deprecated ones. Those call the library's bind or
 * inflateInternal with this layout id and cast the result to this type. Unlike the other reward
 * dialogs, it has no included binding to register.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.assemble.battle.cn.R;

public abstract class DialogSpecialRewardBinding extends ViewDataBinding {
    @NonNull
    public final TextView close;

    @NonNull
    public final LottieAnimationView lottiePlus;

    @NonNull
    public final TextView open;

    @NonNull
    public final TextView rewardAmount;

    /**
     * Views arrive in the alphabetical order of the field names. close, open and rewardAmount are
     * all TextViews, so a subclass that swaps them still compiles.
     */
    protected DialogSpecialRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView close, LottieAnimationView lottiePlus, TextView open, TextView rewardAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.lottiePlus = lottiePlus;
        this.open = open;
        this.rewardAmount = rewardAmount;
    }

    /**
     * Meant for a view inflated from dialog_special_reward, using the default binding component.
     */
    public static DialogSpecialRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSpecialRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSpecialRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view as dialog_special_reward with the given component and casts the result.
        return (DialogSpecialRewardBinding)bind(component, view, R.layout.dialog_special_reward);
    }

    @Deprecated
    @NonNull
    public static DialogSpecialRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSpecialRewardBinding)inflateInternal(inflater, R.layout.dialog_special_reward, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSpecialRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSpecialRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root whose layout parameters are
        // not resolved against a parent.
        return (DialogSpecialRewardBinding)inflateInternal(inflater, R.layout.dialog_special_reward, null, false, component);
    }
}
