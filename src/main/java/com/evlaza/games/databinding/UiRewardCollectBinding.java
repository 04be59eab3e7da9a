package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.assemble.battle.cn.R;
import com.evlaza.common.widget.customview.ShapeTextView;

public abstract class UiRewardCollectBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView rewardLottie;

  @NonNull
  public final ShapeTextView selfProperty;

  protected UiRewardCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView rewardLottie, ShapeTextView selfProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardLottie = rewardLottie;
    this.selfProperty = selfProperty;
  }

  @NonNull
  public static UiRewardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiRewardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiRewardCollectBinding>inflateInternal(inflater, R.layout.ui_reward_collect, root, attachToRoot, component);
  }

  @NonNull
  public static UiRewardCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiRewardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiRewardCollectBinding>inflateInternal(inflater, R.layout.ui_reward_collect, null, false, component);
  }

  public static UiRewardCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiRewardCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiRewardCollectBinding)bind(component, view, R.layout.ui_reward_collect);
  }
}
