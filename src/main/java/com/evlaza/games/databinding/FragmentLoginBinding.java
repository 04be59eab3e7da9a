/*
 * Gives typed access to the views of the fragment_login layout: three login buttons, a gift
 * animation, a header image, help and agreement texts and the root RelativeLayout, each in a final
 * public field. A nullable UnityMatchGameViewModel can be attached through the subclass's
 * setViewmodel and read back with getViewmodel. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_login, which builds the
 * concrete subclass.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.assemble.battle.cn.R;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView facebookLogin;

  @NonNull
  public final LottieAnimationView giftLottie;

  @NonNull
  public final ShapeTextView googleLogin;

  @NonNull
  public final ShapeTextView guestLogin;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView userAgreement;

  /**
   * This is the layout's root view itself, not a child, because the subclass passes bindings slot
   * 0 for it.
   */
  @NonNull
  public final RelativeLayout userRegister;

  /**
   * Stays null until setViewmodel stores a value; nothing in this class reads it except
   * getViewmodel.
   */
  @Bindable
  protected UnityMatchGameViewModel mViewmodel;

  /**
   * Parameters arrive in the order the subclass casts its binding slots; reordering either side
   * would assign views to the wrong fields without a compile error.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView facebookLogin, LottieAnimationView giftLottie, ShapeTextView googleLogin,
      ShapeTextView guestLogin, ImageView header, TextView help, TextView userAgreement,
      RelativeLayout userRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLogin = facebookLogin;
    this.giftLottie = giftLottie;
    this.googleLogin = googleLogin;
    this.guestLogin = guestLogin;
    this.header = header;
    this.help = help;
    this.userAgreement = userAgreement;
    this.userRegister = userRegister;
  }

  public abstract void setViewmodel(@Nullable UnityMatchGameViewModel viewmodel);

  @Nullable
  public UnityMatchGameViewModel getViewmodel() {
    return mViewmodel;
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // The default component is null unless the app has registered one with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_login layout; the cast narrows the plain
    // ViewDataBinding returned by the base class.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller receives a detached root that it must place
    // in a hierarchy.
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }
}
