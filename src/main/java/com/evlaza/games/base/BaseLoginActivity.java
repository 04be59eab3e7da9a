package com.evlaza.games.base;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.helper.rx.Action;

/**
 * 可以登录的 Activity：登录页面通过它发起游客登录
 */
public abstract class BaseLoginActivity<V extends BaseViewModel, D extends ViewDataBinding>
    extends BaseViewModelActivity<V, D> {

  /**
   * 游客登录
   *
   * @param onSuccess 登录成功后执行
   */
  public abstract void loginWithGuest(@Nullable Action onSuccess);
}
