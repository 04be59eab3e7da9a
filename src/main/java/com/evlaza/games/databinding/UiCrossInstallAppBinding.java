package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.assemble.battle.cn.R;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UiCrossInstallAppBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView name;

  protected UiCrossInstallAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView button, TextView desc, SimpleDraweeView icon, SimpleDraweeView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.desc = desc;
    this.icon = icon;
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static UiCrossInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiCrossInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiCrossInstallAppBinding>inflateInternal(inflater, R.layout.ui_cross_install_app, root, attachToRoot, component);
  }

  @NonNull
  public static UiCrossInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiCrossInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiCrossInstallAppBinding>inflateInternal(inflater, R.layout.ui_cross_install_app, null, false, component);
  }

  public static UiCrossInstallAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCrossInstallAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiCrossInstallAppBinding)bind(component, view, R.layout.ui_cross_install_app);
  }
}
