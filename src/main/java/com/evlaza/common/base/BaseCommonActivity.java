/*
 * Base activity that hosts fragment stacks through a SupportActivityDelegate, forwarding lifecycle
 * callbacks, back presses, touch events and fragment transactions to it. Each loading, showing,
 * starting, popping and replacing method checks isFinishing first, so such calls made while the
 * activity finishes are dropped without error. onCreate injects ARouter fields and registers with
 * the EventBus from getBus; onDestroy unregisters it and removes each LifecycleObserver added
 * through addLifecycleObserver.
 */
package com.evlaza.common.base;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.alibaba.android.arouter.launcher.ARouter;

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


  /**
   * Tracks observers from addLifecycleObserver so onDestroy can remove them; null until the first
   * one is added.
   */
  private List<LifecycleObserver> mLifecycleObservers;

  @Override
  public SupportActivityDelegate getSupportDelegate() {
    return mDelegate;
  }

  /**
   * Built during field initialisation, before onCreate, so every forwarded callback finds it;
   * package-private, so classes in this package can reach it directly.
   */
  final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

  /**
   * Perform some extra transactions.
   */
  public ExtraTransaction extraTransaction() {
    return mDelegate.extraTransaction();
  }

  @Override
  public void onBackPressedSupport() {
    mDelegate.onBackPressedSupport();
  }

  @Override
  public FragmentAnimator getFragmentAnimator() {
    return mDelegate.getFragmentAnimator();
  }

  /**
   * 设置Fragment内的全局动画
   */
  public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
    mDelegate.setFragmentAnimator(fragmentAnimator);
  }

  /**
   * 按返回键触发
   */
  @Override
  public final void onBackPressed() {
    mDelegate.onBackPressed();
  }

  /**
   * 加载根Fragment
   *
   * @param containerId 容器id
   * @param toFragment  目标Fragment
   */
  public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
    // When finishing, the call is silently ignored, as in every guarded method below.
    if (!isFinishing()) {
      mDelegate.loadRootFragment(containerId, toFragment);
    }
  }

  public void loadRootFragment(int containerId, ISupportFragment toFragment,
      boolean addToBackStack,
      boolean allowAnimation) {
    if (!isFinishing()) {
      mDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnimation);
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
      mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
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
      mDelegate.showHideFragment(showFragment, hideFragment);
    }
  }

  public void showHideFragment(ISupportFragment showFragment) {
    if (!isFinishing()) {
      mDelegate.showHideFragment(showFragment);
    }
  }

  /**
   * 启动目标Fragment
   *
   * @param toFragment 目标Fragment
   */
  public void start(ISupportFragment toFragment) {
    if (!isFinishing()) {
      mDelegate.start(toFragment);
    }
  }

  /**
   * @param toFragment 目标Fragment
   * @param launchMode 启动模式
   */
  public void start(ISupportFragment toFragment, int launchMode) {
    if (!isFinishing()) {
      mDelegate.start(toFragment, launchMode);
    }
  }

  /**
   * 启动目标Fragment
   *
   * @param toFragment 目标Fragment
   */
  public void startForResult(ISupportFragment toFragment, int requestCode) {
    if (!isFinishing()) {
      mDelegate.startForResult(toFragment, requestCode);
    }
  }

  public void startWithPop(ISupportFragment toFragment) {
    if (!isFinishing()) {
      mDelegate.startWithPop(toFragment);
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
      mDelegate.startWithPopTo(toFragment, popToFragment, includeTarget);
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
      mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }
  }

  public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment,
      Runnable afterPopTransactionRunnable) {
    if (!isFinishing()) {
      mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }
  }

  public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment,
      Runnable afterPopTransactionRunnable, int popAnim) {
    if (!isFinishing()) {
      mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }
  }

  public void pop() {
    if (!isFinishing()) {
      mDelegate.pop();
    }
  }

  public ISupportFragment getTopFragment() {
    return SupportHelper.getTopFragment(getSupportFragmentManager());
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Short-circuits: when the delegate consumes the event, super.dispatchTouchEvent is not called
    // and the views never receive it.
    return mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
  }

  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    return mDelegate.onCreateFragmentAnimator();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Runs before super.onCreate so injected fields are already set when super and the delegate
    // start.
    ARouter.getInstance().inject(this);
    super.onCreate(savedInstanceState);
    mDelegate.onCreate(savedInstanceState);

    // A null bus opts out of events, and the isRegistered check prevents registering twice.
    if (getBus() != null && !getBus().isRegistered(this)) {
      // EventBus throws this, for example, when the class has no @Subscribe methods, so activities
      // without subscribers still start.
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
    mDelegate.onPostCreate(savedInstanceState);
  }

  @Override protected void onDestroy() {
    // The delegate is torn down before super.onDestroy, the reverse of onCreate where it starts
    // after super.
    mDelegate.onDestroy();
    super.onDestroy();
    if (getBus() != null && getBus().isRegistered(this)) {
      getBus().unregister(this);
    }

    // Only observers registered through addLifecycleObserver are removed; ones added straight to
    // getLifecycle are untouched.
    if (mLifecycleObservers != null && mLifecycleObservers.size() > 0) {
      for (LifecycleObserver observer : mLifecycleObservers) {
        getLifecycle().removeObserver(observer);
      }
    }
  }

  public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
    if (!isFinishing()) {
      mDelegate.replaceFragment(toFragment, addToBackStack);
    }
  }

  /**
   * Not guarded by isFinishing, so it is forwarded even while the activity finishes.
   */
  public void post(Runnable runnable) {
    mDelegate.post(runnable);
  }

  public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
    mDelegate.setDefaultFragmentBackground(backgroundRes);
  }

  @MainThread
  public void addLifecycleObserver(LifecycleObserver lifecycleObserver) {
    // Main thread only, as the annotation marks; recording the observer lets onDestroy detach it.
    if (mLifecycleObservers == null) {
      mLifecycleObservers = new ArrayList<>();
    }
    getLifecycle().addObserver(lifecycleObserver);
    mLifecycleObservers.add(lifecycleObserver);
  }

  /**
   * Return null to skip EventBus registration entirely.
   */
  protected abstract EventBus getBus();

  public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
    return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
  }
}
