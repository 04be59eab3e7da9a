/*
 * Exposes the views of the upgrade screen, and the bound UpgradeViewModel, as final fields for the
 * activity to fill and wire. The fields cover a header image, a title, version, size and download
 * texts, release notes, the two action texts with their divider and button row, and the
 * RelativeLayout root. The static inflate overloads build R.layout.activity_upgrade, with or
 * without a parent. The bind overloads wrap an existing view of that layout. The protected
 * constructor is how the concrete subclass delivers every view.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.assemble.battle.cn.R;
import com.evlaza.games.controller.upgrade.viewmodel.UpgradeViewModel;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView appSize;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hasDownload;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView later;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionInfo;

  /**
   * Assigned by the subclass and returned by getViewmodel. It stays null until setViewmodel is
   * called.
   */
  @Bindable
  protected UpgradeViewModel mViewmodel;

  /**
   * The eleven views arrive in alphabetical parameter order and are stored once. The subclass must
   * match each view to its parameter, not to layout order.
   */
  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appSize, LinearLayout buttonLayout, View divider, TextView hasDownload,
      ImageView header, TextView later, RelativeLayout rootView, TextView title, TextView upgrade,
      TextView version, TextView versionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSize = appSize;
    this.buttonLayout = buttonLayout;
    this.divider = divider;
    this.hasDownload = hasDownload;
    this.header = header;
    this.later = later;
    this.rootView = rootView;
    this.title = title;
    this.upgrade = upgrade;
    this.version = version;
    this.versionInfo = versionInfo;
  }

  public abstract void setViewmodel(@Nullable UpgradeViewModel viewmodel);

  @Nullable
  public UpgradeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached and the caller places it.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
  }

  public static ActivityUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_upgrade.
    return (ActivityUpgradeBinding)bind(component, view, R.layout.activity_upgrade);
  }
}
