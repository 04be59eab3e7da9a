/*
 * Gives typed access to the views of the fragment_god_view layout. Each child view that the layout
 * identifies is held in a final public field, next to a nullable GodViewViewModel variable.
 * Instances come only from the static bind and inflate methods, which pass
 * R.layout.fragment_god_view to ViewDataBinding so that the concrete subclass is created and hands
 * in the view references. The constructor only stores the views it receives, so these fields stay
 * fixed for the life of the binding. The view model can be replaced through setViewmodel and read
 * back through getViewmodel.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.assemble.battle.cn.R;
import com.evlaza.common.widget.customview.MenuItemLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.common.widget.customview.ShapedFrameLayout;
import com.evlaza.common.widget.customview.TitleBar;
import com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel;

public abstract class FragmentGodViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeTextView bannerTest;

  @NonNull
  public final MenuItemLayout cpu;

  @NonNull
  public final MenuItemLayout dokit;

  @NonNull
  public final ShapeTextView interstitialTest;

  @NonNull
  public final FrameLayout mrecContainer;

  @NonNull
  public final ShapeTextView mrecTest;

  @NonNull
  public final ShapedFrameLayout nativeContainer;

  @NonNull
  public final ShapeTextView nativeTest;

  @NonNull
  public final ShapeTextView rewardedVideoTest;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final MenuItemLayout uid;

  @NonNull
  public final MenuItemLayout umengDevice;

  @NonNull
  public final MenuItemLayout upgrade;

  @NonNull
  public final MenuItemLayout userId;

  @NonNull
  public final MenuItemLayout versionInfo;

  /**
   * Holds the view model last given to the subclass's setViewmodel; it stays null until then, and
   * getViewmodel returns it unchanged.
   */
  @Bindable
  protected GodViewViewModel mViewmodel;

  /**
   * The argument order must match the order in which the subclass casts its mapped views, because
   * swapping two views of the same type would still compile but wire the wrong widget to a field.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected FragmentGodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ShapeTextView bannerTest, MenuItemLayout cpu,
      MenuItemLayout dokit, ShapeTextView interstitialTest, FrameLayout mrecContainer,
      ShapeTextView mrecTest, ShapedFrameLayout nativeContainer, ShapeTextView nativeTest,
      ShapeTextView rewardedVideoTest, TitleBar toolbar, MenuItemLayout uid,
      MenuItemLayout umengDevice, MenuItemLayout upgrade, MenuItemLayout userId,
      MenuItemLayout versionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerTest = bannerTest;
    this.cpu = cpu;
    this.dokit = dokit;
    this.interstitialTest = interstitialTest;
    this.mrecContainer = mrecContainer;
    this.mrecTest = mrecTest;
    this.nativeContainer = nativeContainer;
    this.nativeTest = nativeTest;
    this.rewardedVideoTest = rewardedVideoTest;
    this.toolbar = toolbar;
    this.uid = uid;
    this.umengDevice = umengDevice;
    this.upgrade = upgrade;
    this.userId = userId;
    this.versionInfo = versionInfo;
  }

  /**
   * Implementations decide whether a new view model triggers a rebind; the base class only
   * declares the slot.
   */
  public abstract void setViewmodel(@Nullable GodViewViewModel viewmodel);

  @Nullable
  public GodViewViewModel getViewmodel() {
    return mViewmodel;
  }

  public static FragmentGodViewBinding bind(@NonNull View view) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless the app
    // has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGodViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an already inflated fragment_god_view layout; the base bind returns
    // a plain ViewDataBinding, hence the cast.
    return (FragmentGodViewBinding)bind(component, view, R.layout.fragment_god_view);
  }

  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGodViewBinding)inflateInternal(inflater, R.layout.fragment_god_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to a hierarchy itself.
    return (FragmentGodViewBinding)inflateInternal(inflater, R.layout.fragment_god_view, null, false, component);
  }
}
