/*
 * Holds the two views of the lucky bag dialog, the close text and the open image, and makes an
 * instance by inflating or binding the dialog_lucky_bag layout. Every inflate call ends in
 * ViewDataBinding's inflateInternal, and both bind calls end in its bind, always with that layout
 * id. The overloads that take no component fill in DataBindingUtil's default.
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

import com.assemble.battle.cn.R;

public abstract class DialogLuckyBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView open;

  protected DialogLuckyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, ImageView open) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.open = open;
  }

  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyBagBinding>inflateInternal(inflater, R.layout.dialog_lucky_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached to one.
    return ViewDataBinding.<DialogLuckyBagBinding>inflateInternal(inflater, R.layout.dialog_lucky_bag, null, false, component);
  }

  public static DialogLuckyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_lucky_bag. The result is cast down
    // because bind returns the general ViewDataBinding type.
    return (DialogLuckyBagBinding)bind(component, view, R.layout.dialog_lucky_bag);
  }
}
