/*
 * Exposes typed references to eleven views of the dialog_reward layout, with static bind and
 * inflate entry points. The views include a shimmer container, a dashed divider and a drawee image
 * view. Every overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_reward. The shorter forms supply DataBindingUtil's default component, and the
 * inflater-only form also passes no parent. The protected constructor only stores the views that a
 * concrete subclass has already located.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.assemble.battle.cn.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evlaza.common.widget.DashLineView;

public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final FrameLayout buttonContent;

  @NonNull
  public final ShimmerFrameLayout buttonLayout;

  /**
   * Unlike close in the other dialog bindings, this one is a FrameLayout rather than a TextView.
   */
  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView content;

  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final TextView description;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView joyRatio;

  @NonNull
  public final ImageView lightAnim;

  @NonNull
  public final TextView subButton;

  /**
   * Arguments are positional, and several share the TextView or FrameLayout type, so a reordering
   * would compile while binding the wrong widget.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, FrameLayout buttonContent, ShimmerFrameLayout buttonLayout,
      FrameLayout close, TextView content, DashLineView dashLine, TextView description,
      SimpleDraweeView icon, TextView joyRatio, ImageView lightAnim, TextView subButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonContent = buttonContent;
    this.buttonLayout = buttonLayout;
    this.close = close;
    this.content = content;
    this.dashLine = dashLine;
    this.description = description;
    this.icon = icon;
    this.joyRatio = joyRatio;
    this.lightAnim = lightAnim;
    this.subButton = subButton;
  }

  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated view. With attachToRoot true, the view
   * is also added to root.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }

  @Deprecated
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRewardBinding)inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflater-only overload calls this with the default component. The result has no parent and
   * is never attached.
   */
  @Deprecated
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogRewardBinding)inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }
}
