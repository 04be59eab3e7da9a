/*
 * Gives typed access to the single SimpleDraweeView in the ui_slot_item layout and provides static
 * factories that inflate or bind that layout. The short bind and inflate overloads pass the
 * default binding component to the deprecated overloads. Those call the ViewDataBinding helpers
 * with the layout id and cast the result to this type.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.assemble.battle.cn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UiSlotItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView icon;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * package passes 0.
   */
  protected UiSlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public static UiSlotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiSlotItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiSlotItemBinding)bind(component, view, R.layout.ui_slot_item);
  }

  @Deprecated
  @NonNull
  public static UiSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiSlotItemBinding)inflateInternal(inflater, R.layout.ui_slot_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned view is detached, so layout_ attributes on
    // the XML root are not applied until the caller adds it to a parent.
    return (UiSlotItemBinding)inflateInternal(inflater, R.layout.ui_slot_item, null, false, component);
  }
}
