/*
 * Holds typed references to the seven views of the dialog_rate_us layout and the static entry
 * points that create them. Every bind and inflate overload funnels into the ViewDataBinding
 * helpers bind or inflateInternal with R.layout.dialog_rate_us. The shorter forms just supply
 * DataBindingUtil's default component. The view fields are set once, by the constructor, which a
 * concrete subclass calls after it has located each view in the inflated tree.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.assemble.battle.cn.R;
import com.evlaza.common.widget.customview.ShapeRelativeLayout;
import com.evlaza.games.widget.RateView;

public abstract class DialogRateUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LottieAnimationView gesture;

  @NonNull
  public final ShapeRelativeLayout mainView;

  @NonNull
  public final TextView rateTip;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final RateView rateView;

  @NonNull
  public final ImageView topImg;

  /**
   * Views arrive by position, so swapping two arguments of the same type (the three TextViews, for
   * instance) would still compile but wire a field to the wrong widget.
   */
  protected DialogRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, LottieAnimationView gesture, ShapeRelativeLayout mainView,
      TextView rateTip, TextView rateTitle, RateView rateView, ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.gesture = gesture;
    this.mainView = mainView;
    this.rateTip = rateTip;
    this.rateTitle = rateTitle;
    this.rateView = rateView;
    this.topImg = topImg;
  }

  public static DialogRateUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets the inflater apply the layout root's layout params. With attachToRoot
   * true, the inflated view is also added to root.
   */
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRateUsBinding)bind(component, view, R.layout.dialog_rate_us);
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRateUsBinding)inflateInternal(inflater, R.layout.dialog_rate_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the XML layout params of the root element are
   * not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogRateUsBinding)inflateInternal(inflater, R.layout.dialog_rate_us, null, false, component);
  }
}
