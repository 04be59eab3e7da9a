/*
 * Exposes the three views of the ui_web_view_load_error layout: a LottieAnimationView, a TextView
 * mTvError and a LinearLayout reload. It also offers static bind and inflate factories for that
 * layout. The short overloads forward the default binding component to the deprecated ones, which
 * call the ViewDataBinding helpers with the layout id and cast the result.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.assemble.battle.cn.R;

public abstract class UiWebViewLoadErrorBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView mTvError;

  /**
   * Nothing in this class sets a listener on this layout; callers attach any click handling
   * themselves.
   */
  @NonNull
  public final LinearLayout reload;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * package passes 0.
   */
  protected UiWebViewLoadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView mTvError, LinearLayout reload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.mTvError = mTvError;
    this.reload = reload;
  }

  public static UiWebViewLoadErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiWebViewLoadErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiWebViewLoadErrorBinding)bind(component, view, R.layout.ui_web_view_load_error);
  }

  @Deprecated
  @NonNull
  public static UiWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view stays
    // detached.
    return (UiWebViewLoadErrorBinding)inflateInternal(inflater, R.layout.ui_web_view_load_error, root, attachToRoot, component);
  }

  @NonNull
  public static UiWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiWebViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root's layout_ attributes unapplied until the view
    // is added to a parent.
    return (UiWebViewLoadErrorBinding)inflateInternal(inflater, R.layout.ui_web_view_load_error, null, false, component);
  }
}
