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

public abstract class DialogComplianceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnAgree;

  @NonNull
  public final ShapeTextView btnDisagree;

  @NonNull
  public final TextView userAgreement;

  protected DialogComplianceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnAgree, ShapeTextView btnDisagree, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static DialogComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogComplianceBinding>inflateInternal(inflater, R.layout.dialog_compliance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogComplianceBinding>inflateInternal(inflater, R.layout.dialog_compliance, null, false, component);
  }

  public static DialogComplianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComplianceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogComplianceBinding)bind(component, view, R.layout.dialog_compliance);
  }
}
