/*
 * Exposes typed references to the views of the dialog_receive_reward layout, plus the binding of
 * one included layout. Static bind and inflate entry points all route through the ViewDataBinding
 * helpers with R.layout.dialog_receive_reward. The shorter overloads fill in DataBindingUtil's
 * default component; the inflater-only form also passes a null parent with attachToRoot false. A
 * concrete subclass locates every view and then calls the protected constructor. The constructor
 * stores the views and links the included binding to this one, so the two are refreshed together.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.assemble.battle.cn.R;
import com.evlaza.common.widget.customview.ShapeLinearLayout;
import com.evlaza.common.widget.customview.ShapeRelativeLayout;
import com.evlaza.common.widget.customview.ShapeTextView;

public abstract class DialogReceiveRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeTextView adLeft;

  @NonNull
  public final ShapeLinearLayout adReward;

  @NonNull
  public final TextView adRewardButton;

  @NonNull
  public final TextView cashReward;

  @NonNull
  public final TextView close;

  @NonNull
  public final ShapeRelativeLayout content;

  @NonNull
  public final TextView extraContent;

  @NonNull
  public final Space guideline;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView joyReward;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Unlike the other fields, this is a whole binding rather than a view. It owns the views of the
   * included layout and tracks its own pending state.
   */
  @NonNull
  public final UiOrganicProbabilityDescBinding organicDesc;

  @NonNull
  public final TextView organicTip;

  @NonNull
  public final LottieAnimationView rewardBoxLottie;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  /**
   * All eighteen references arrive by position. Several TextView parameters share a type, so
   * swapping two of them would still compile but wire the wrong widget.
   */
  protected DialogReceiveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ShapeTextView adLeft, ShapeLinearLayout adReward,
      TextView adRewardButton, TextView cashReward, TextView close, ShapeRelativeLayout content,
      TextView extraContent, Space guideline, ImageView header, TextView joyReward,
      LottieAnimationView lottie, UiOrganicProbabilityDescBinding organicDesc, TextView organicTip,
      LottieAnimationView rewardBoxLottie, LinearLayout rewardLayout, ImageView startIcon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adLeft = adLeft;
    this.adReward = adReward;
    this.adRewardButton = adRewardButton;
    this.cashReward = cashReward;
    this.close = close;
    this.content = content;
    this.extraContent = extraContent;
    this.guideline = guideline;
    this.header = header;
    this.joyReward = joyReward;
    this.lottie = lottie;
    this.organicDesc = organicDesc;
    // Marks organicDesc as contained by this binding, so a rebind it requests is routed to this
    // binding instead of being scheduled on its own. This call reads the field, so it must come
    // after the assignment.
    setContainedBinding(this.organicDesc);
    this.organicTip = organicTip;
    this.rewardBoxLottie = rewardBoxLottie;
    this.rewardLayout = rewardLayout;
    this.startIcon = startIcon;
    this.title = title;
  }

  public static DialogReceiveRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated view. With attachToRoot true, the view
   * is also added to root.
   */
  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed must be the root of an inflated dialog_receive_reward layout, since it is
   * bound against that layout id.
   */
  @Deprecated
  public static DialogReceiveRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReceiveRewardBinding)bind(component, view, R.layout.dialog_receive_reward);
  }

  @Deprecated
  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReceiveRewardBinding)inflateInternal(inflater, R.layout.dialog_receive_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflater-only overload calls this with the default component. The result has no parent and
   * is never attached.
   */
  @Deprecated
  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogReceiveRewardBinding)inflateInternal(inflater, R.layout.dialog_receive_reward, null, false, component);
  }
}
