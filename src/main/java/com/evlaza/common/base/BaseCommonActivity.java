package com.evlaza.common.base;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public abstract class BaseCommonActivity extends DaggerAppCompatActivity implements ISupportActivity {


  private List<LifecycleObserver> mLifecycleObservers;

  @Override
  public SupportActivityDelegate getSupportDelegate() {
    return mDelegate;
  }

  final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

  /**
   * Perform some extra transactions.
   */
  public ExtraTransaction extraTransaction() {
    return mDelegate.e();
  }

  @Override
  public void onBackPressedSupport() {
    mDelegate.o();
  }

  @Override
  public FragmentAnimator getFragmentAnimator() {
    return mDelegate.g();
  }

  /**
   * 设置Fragment内的全局动画
   */
  public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
    mDelegate.A(fragmentAnimator);
  }

  /**
   * 按返回键触发
   */
  @Override
  public final void onBackPressed() {
    mDelegate.n();
  }

  /**
   * 加载根Fragment
   *
   * @param containerId 容器id
   * @param toFragment  目标Fragment
   */
  public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
    if (!isFinishing()) {
      mDelegate.l(containerId, toFragment);
    }
  }

  public void loadRootFragment(int containerId, ISupportFragment toFragment,
      boolean addToBackStack,
      boolean allowAnimation) {
    if (!isFinishing()) {
      mDelegate.m(containerId, toFragment, addToBackStack, allowAnimation);
    }
  }

  /**
   * 加载多个根Fragment
   *
   * @param containerId 容器id
   * @param showPosition 初始化时显示的Fragment位置
   * @param toFragments 目标Fragments
   */
  public void loadMultipleRootFragment(int containerId, int showPosition,
      ISupportFragment... toFragments) {
    if (!isFinishing()) {
      mDelegate.k(containerId, showPosition, toFragments);
    }
  }

  /**
   * show一个Fragment,hide另一个Fragment ;
   *
   * @param showFragment 需要show的Fragment
   * @param hideFragment 需要hide的Fragment
   */
  public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
    if (!isFinishing()) {
      mDelegate.C(showFragment, hideFragment);
    }
  }

  public void showHideFragment(ISupportFragment showFragment) {
    if (!isFinishing()) {
      mDelegate.B(showFragment);
    }
  }

  /**
   * 启动目标Fragment
   *
   * @param toFragment 目标Fragment
   */
  public void start(ISupportFragment toFragment) {
    if (!isFinishing()) {
      mDelegate.D(toFragment);
    }
  }

  /**
   * @param toFragment 目标Fragment
   * @param launchMode 启动模式
   */
  public void start(ISupportFragment toFragment, int launchMode) {
    if (!isFinishing()) {
      mDelegate.E(toFragment, launchMode);
    }
  }

  /**
   * 启动目标Fragment
   *
   * @param toFragment 目标Fragment
   */
  public void startForResult(ISupportFragment toFragment, int requestCode) {
    if (!isFinishing()) {
      mDelegate.F(toFragment, requestCode);
    }
  }

  public void startWithPop(ISupportFragment toFragment) {
    if (!isFinishing()) {
      mDelegate.G(toFragment);
    }
  }

  /**
   * 作用相当于start+popTo
   *
   * @param toFragment 目标Fragment
   * @param popToFragment 出栈到指定Fragment
   * @param includeTarget 出指定fragment时,是否包含其自身
   */
  public void startWithPopTo(ISupportFragment toFragment, Class<?> popToFragment,
      boolean includeTarget) {
    if (!isFinishing()) {
      mDelegate.H(toFragment, popToFragment, includeTarget);
    }
  }

  /**
   * 出栈到指定Fragment
   *
   * @param targetFragmentClass 目标Fragment的Class
   * @param includeTargetFragment 出栈时,是否包含目标Fragment
   */
  public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
    if (!isFinishing()) {
      mDelegate.u(targetFragmentClass, includeTargetFragment);
    }
  }

  public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment,
      Runnable afterPopTransactionRunnable) {
    if (!isFinishing()) {
      mDelegate.v(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }
  }

  public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment,
      Runnable afterPopTransactionRunnable, int popAnim) {
    if (!isFinishing()) {
      mDelegate.w(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }
  }

  public void pop() {
    if (!isFinishing()) {
      mDelegate.t();
    }
  }

  public ISupportFragment getTopFragment() {
    return SupportHelper.i(getSupportFragmentManager());
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    return mDelegate.d(ev) || super.dispatchTouchEvent(ev);
  }

  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    return mDelegate.q();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    d.a.a.a.b.a_2.c().e(this);
    super.onCreate(savedInstanceState);
    mDelegate.p(savedInstanceState);

    if (getBus() != null && !getBus().isRegistered(this)) {
      try {
        getBus().register(this);
      } catch (EventBusException e) {
        // registration errors are ignored
      }
    }
  }

  @Override
  protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    mDelegate.s(savedInstanceState);
  }

  @Override protected void onDestroy() {
    mDelegate.r();
    super.onDestroy();
    if (getBus() != null && getBus().isRegistered(this)) {
      getBus().unregister(this);
    }

    if (mLifecycleObservers != null && mLifecycleObservers.size() > 0) {
      for (LifecycleObserver observer : mLifecycleObservers) {
        getLifecycle().removeObserver(observer);
      }
    }
  }

  public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
    if (!isFinishing()) {
      mDelegate.y(toFragment, addToBackStack);
    }
  }

  public void post(Runnable runnable) {
    mDelegate.x(runnable);
  }

  public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
    mDelegate.z(backgroundRes);
  }

  @MainThread
  public void addLifecycleObserver(LifecycleObserver lifecycleObserver) {
    if (mLifecycleObservers == null) {
      mLifecycleObservers = new ArrayList<>();
    }
    getLifecycle().addObserver(lifecycleObserver);
    mLifecycleObservers.add(lifecycleObserver);
  }

  protected abstract EventBus getBus();

  public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
    return SupportHelper.b(getSupportFragmentManager(), fragmentClass);
  }
}
