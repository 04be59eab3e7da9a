/*
 * Fragment base layered on BaseCommonFragment that supplies the app-wide ViewModel factory and
 * forwards progress calls to the host Activity. Page start and end are reported to MobclickAgent
 * from the visibility callbacks. It also shows dialog fragments only while the host is usable, and
 * opens pages or dialogs through ARouter paths. Every progress method does nothing unless
 * mActivity is a BaseActivity.
 */
package com.evlaza.games.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.base.BaseCommonFragment;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.games.app.App;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 带有ViewModel和自定义 databinding 的 Fragment
 */

public abstract class BaseViewModelFragment<V extends BaseViewModel, D extends ViewDataBinding> extends BaseCommonFragment<V, D> {

  @Override
  protected ViewModelProvider.Factory getViewModelFactory() {
    return App.getInstance().getViewModelFactory();
  }

  /**
   * 隐藏进度条
   */
  public void hideProgress() {
    // When the host is some other Activity type or null, the instanceof check fails and the call
    // is silently ignored.
    if (mActivity instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) mActivity;
      activity.hideProgress();
    }
  }

  public boolean isProgressShowing() {
    return (mActivity instanceof BaseActivity) && ((BaseActivity) mActivity).isProgressShowing();
  }

  @Override
  protected void unbindViews() {

  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    // Pages are keyed by simple class name, and the two names tested here are left out of page
    // tracking, so this check must stay identical to the one in onSupportVisible to keep start and
    // end calls paired.
    if (!TextUtils.equals("WebViewFragment", this.getClass()
        .getSimpleName()) && !TextUtils.equals("HomeFragment", this.getClass()
        .getSimpleName())) {
      MobclickAgent.onPageEnd(this.getClass()
          .getSimpleName());
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    if (!TextUtils.equals("WebViewFragment", this.getClass()
        .getSimpleName()) && !TextUtils.equals("HomeFragment", this.getClass()
        .getSimpleName())) {
      MobclickAgent.onPageStart(this.getClass()
          .getSimpleName());
    }
  }

  /**
   * 显示弹窗
   */
  public void showDialog(@NonNull BaseDialogFragment dialogFragment) {
    // The dialog's simple class name serves as its fragment tag, so two dialogs of the same class
    // share a tag.
    showDialog(dialogFragment, dialogFragment.getClass()
        .getSimpleName());
  }

  /**
   * 显示弹窗
   */
  protected void showDialog(@NonNull BaseDialogFragment dialogFragment, @NonNull String tag) {
    // Any exception from showing the dialog is caught and dropped, so the caller gets no sign that
    // nothing was shown.
    try {
      showDialog(dialogFragment, getChildFragmentManager(), tag);
    } catch (Exception e) {
    }
  }

  /**
   * 显示前会判断当前状态，避免崩溃
   */
  protected void showDialog(@NonNull BaseDialogFragment dialogFragment, @NonNull FragmentManager fragmentManager, @NonNull String tag) {
    // The dialog is shown only while the host Activity is not finishing and this fragment is added
    // and attached. showAllowingStateLoss lets it show even after state has been saved.
    if (mActivity != null && !mActivity.isFinishing() && isAdded() && !isDetached()) {
      dialogFragment.showAllowingStateLoss(fragmentManager, tag);
    }
  }

  /**
   * Subclasses that post events must override this, because the base returns no bus.
   */
  @Override
  protected EventBus getBus() {
    // 子类需要去单独处理 bus
    return null;
  }

  /**
   * 显示进度条
   */
  @UiThread
  public void showProgress() {
    if (mActivity instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) mActivity;
      activity.showProgress();
    }
  }

  @UiThread
  public void showProgress(int messageRes) {
    if (mActivity instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) mActivity;
      activity.showProgress(messageRes);
    }
  }

  @UiThread
  public void showProgress(CharSequence message, boolean isCancelable) {
    if (mActivity instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) mActivity;
      activity.showProgress(message, isCancelable);
    }
  }

  /**
   * 显示进度条
   */
  @UiThread
  public void showProgress(boolean isCancelable) {
    if (mActivity instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) mActivity;
      activity.showProgress(isCancelable);
    }
  }

  @UiThread
  public void showProgress(int messageRes, boolean isCancelable) {
    if (mActivity instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) mActivity;
      activity.showProgress(messageRes, isCancelable);
    }
  }

  /**
   * 使用 Router 显示某个弹窗
   *
   * @param path 路由地址
   */
  protected void startDialog(String path) {
    // The route must resolve to a BaseDialogFragment, or the cast throws.
    showDialog((BaseDialogFragment) ARouter.getInstance()
        .build(path)
        .navigation());
  }

  protected void startRouter(String path) {
    startRouter(path, null);
  }

  /**
   * 使用 Router 启动某个页面
   */
  protected void startRouter(String path, @Nullable Bundle transportData) {
    // The scene transition options come from mActivity, and transportData may be null, as
    // startRouter(path) passes.
    ARouter.getInstance()
        .build(path)
        .withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity))
        .with(transportData)
        .navigation(mActivity);
  }
}
