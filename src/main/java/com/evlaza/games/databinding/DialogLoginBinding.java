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

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView dialogFacebookLogin;

  @NonNull
  public final ShapeTextView dialogGoogleLogin;

  @NonNull
  public final TextView userAgreement;

  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView dialogFacebookLogin, ShapeTextView dialogGoogleLogin, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFacebookLogin = dialogFacebookLogin;
    this.dialogGoogleLogin = dialogGoogleLogin;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
