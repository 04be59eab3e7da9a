/*
 * Base binding for the lucky bag rule dialog. It holds the close, content and title TextViews and
 * offers static ways to get a binding: inflating R.layout.dialog_lucky_bag_rule, or binding a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component on to the ones that take one. Those go through ViewDataBinding's inflateInternal or
 * bind, and the concrete subclass supplies the view references through the protected constructor.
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

public abstract class DialogLuckyBagRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  protected DialogLuckyBagRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView content, TextView title) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static DialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyBagRuleBinding>inflateInternal(inflater, R.layout.dialog_lucky_bag_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent generates layout params for the root;
    // the caller places the view.
    return ViewDataBinding.<DialogLuckyBagRuleBinding>inflateInternal(inflater, R.layout.dialog_lucky_bag_rule, null, false, component);
  }

  public static DialogLuckyBagRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyBagRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckyBagRuleBinding)bind(component, view, R.layout.dialog_lucky_bag_rule);
  }
}
