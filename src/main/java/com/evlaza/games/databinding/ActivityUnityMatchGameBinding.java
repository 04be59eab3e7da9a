/*
 * Gives typed access to the views of the match game screen: the game host, an ad container, an
 * mrec container, a shaped native ad frame and the RelativeLayout root. It also holds the bound
 * UnityMatchGameViewModel. The static inflate overloads build the layout from
 * R.layout.activity_unity_match_game. The bind overloads wrap a view already inflated from it, and
 * the subclass supplies the final view fields through the protected constructor.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.assemble.battle.cn.R;
import com.evlaza.common.widget.customview.ShapedFrameLayout;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;

public abstract class ActivityUnityMatchGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout gameView;

  @NonNull
  public final FrameLayout mrecContainer;

  @NonNull
  public final ShapedFrameLayout nativeAd;

  @NonNull
  public final RelativeLayout parent;

  /**
   * Set only by the subclass and read through getViewmodel, which returns null until a view model
   * is assigned.
   */
  @Bindable
  protected UnityMatchGameViewModel mViewmodel;

  /**
   * The view arguments come in name order, which is not layout order, so a subclass must pass each
   * view to its matching parameter.
   */
  protected ActivityUnityMatchGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, FrameLayout gameView,
      FrameLayout mrecContainer, ShapedFrameLayout nativeAd, RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.gameView = gameView;
    this.mrecContainer = mrecContainer;
    this.nativeAd = nativeAd;
    this.parent = parent;
  }

  public abstract void setViewmodel(@Nullable UnityMatchGameViewModel viewmodel);

  @Nullable
  public UnityMatchGameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityUnityMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. attachToRoot decides whether the inflated view
    // is added to root or only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnityMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnityMatchGameBinding>inflateInternal(inflater, R.layout.activity_unity_match_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnityMatchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnityMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityUnityMatchGameBinding>inflateInternal(inflater, R.layout.activity_unity_match_game, null, false, component);
  }

  public static ActivityUnityMatchGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnityMatchGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes view came from activity_unity_match_game.
    return (ActivityUnityMatchGameBinding)bind(component, view, R.layout.activity_unity_match_game);
  }
}
