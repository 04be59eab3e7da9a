/*
 * Base binding for the organic probability description layout, holding only its close TextView.
 * The static inflate overloads build R.layout.ui_organic_probability_desc through
 * ViewDataBinding's inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads without a component parameter forward DataBindingUtil's default component. The
 * concrete subclass supplies the close view through the protected constructor.
 */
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

public abstract class UiOrganicProbabilityDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  protected UiOrganicProbabilityDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  @NonNull
  public static UiOrganicProbabilityDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiOrganicProbabilityDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiOrganicProbabilityDescBinding>inflateInternal(inflater, R.layout.ui_organic_probability_desc, root, attachToRoot, component);
  }

  @NonNull
  public static UiOrganicProbabilityDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiOrganicProbabilityDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated standalone for the caller to
    // place.
    return ViewDataBinding.<UiOrganicProbabilityDescBinding>inflateInternal(inflater, R.layout.ui_organic_probability_desc, null, false, component);
  }

  public static UiOrganicProbabilityDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiOrganicProbabilityDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiOrganicProbabilityDescBinding)bind(component, view, R.layout.ui_organic_probability_desc);
  }
}
