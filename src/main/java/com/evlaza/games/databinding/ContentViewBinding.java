/*
 * Wraps the content_view layout, which exposes a single content FrameLayout and no binding
 * variables. The inflate overloads build that layout under an optional parent, and the bind
 * overloads adopt a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.assemble.battle.cn.R;

public abstract class ContentViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * Stores the one content view, which stays fixed for the binding's lifetime.
   */
  protected ContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentViewBinding>inflateInternal(inflater, R.layout.content_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root.
    return ViewDataBinding.<ContentViewBinding>inflateInternal(inflater, R.layout.content_view, null, false, component);
  }

  public static ContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from content_view.
    return (ContentViewBinding)bind(component, view, R.layout.content_view);
  }
}
