// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by the registry): only the members this app calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Does the work of an ISupportActivity on its support FragmentManager.
 */
public class SupportActivityDelegate {
  private final ISupportActivity mSupport;
  private final FragmentActivity mActivity;
  private final TransactionDelegate mTransactionDelegate;
  private FragmentAnimator mFragmentAnimator;
  private int mDefaultFragmentBackground;
  // false while a started fragment plays its enter animation: touches are swallowed meanwhile
  boolean mFragmentClickable = true;

  public SupportActivityDelegate(ISupportActivity support) {
    if (!(support instanceof FragmentActivity)) {
      throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
    }
    mSupport = support;
    mActivity = (FragmentActivity) support;
    mTransactionDelegate = new TransactionDelegate(support);
  }

  TransactionDelegate getTransactionDelegate() {
    return mTransactionDelegate;
  }

  /**
   * Perform some extra transactions (tag, custom animations).
   */
  public ExtraTransaction extraTransaction() {
    return new ExtraTransaction.ExtraTransactionImpl(getSupportFragmentManager(), null,
        mTransactionDelegate);
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    mFragmentAnimator = mSupport.onCreateFragmentAnimator();
  }

  public void onPostCreate(@Nullable Bundle savedInstanceState) {
    // Fragmentation only shows its debug stack view here, which is off unless configured
    // (this app does not configure it); this stand-in has no such view.
  }

  public void onDestroy() {
    mTransactionDelegate.mHandler.removeCallbacksAndMessages(null);
  }

  public boolean dispatchTouchEvent(MotionEvent ev) {
    return !mFragmentClickable;
  }

  /**
   * A copy of the global fragment animator.
   */
  public FragmentAnimator getFragmentAnimator() {
    if (mFragmentAnimator == null) {
      mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }
    return mFragmentAnimator.copy();
  }

  public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
    mFragmentAnimator = fragmentAnimator;
  }

  /**
   * Default global animator: no animation.
   */
  public FragmentAnimator onCreateFragmentAnimator() {
    // In this stub the default is a FragmentAnimator with no animations; Fragmentation's default
    // here is a DefaultVerticalAnimator.
    return new FragmentAnimator();
  }

  public void post(Runnable runnable) {
    mTransactionDelegate.post(runnable);
  }

  /**
   * The active fragment (then its parents) may consume the back press; else the activity's
   * onBackPressedSupport().
   */
  public void onBackPressed() {
    mFragmentClickable = true;
    ISupportFragment activeFragment = SupportHelper.getActiveFragment(getSupportFragmentManager());
    if (mTransactionDelegate.dispatchBackPressedEvent(activeFragment)) {
      return;
    }
    mSupport.onBackPressedSupport();
  }

  /**
   * Pops when the back stack holds more than one entry, else finishes the activity.
   */
  public void onBackPressedSupport() {
    if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
      pop();
    } else {
      ActivityCompat.finishAfterTransition(mActivity);
    }
  }

  public void loadRootFragment(int containerId, ISupportFragment toFragment) {
    loadRootFragment(containerId, toFragment, true, false);
  }

  public void loadRootFragment(int containerId, ISupportFragment toFragment,
      boolean addToBackStack, boolean allowAnimation) {
    mTransactionDelegate.loadRootFragment(getSupportFragmentManager(), containerId, toFragment,
        addToBackStack, allowAnimation, null, null);
  }

  public void loadMultipleRootFragment(int containerId, int showPosition,
      ISupportFragment... toFragments) {
    mTransactionDelegate.loadMultipleRootFragment(getSupportFragmentManager(), containerId,
        showPosition, toFragments);
  }

  /**
   * Shows showFragment and hides all other fragments.
   */
  public void showHideFragment(ISupportFragment showFragment) {
    showHideFragment(showFragment, null);
  }

  public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
    mTransactionDelegate.showHideFragment(getSupportFragmentManager(), showFragment,
        hideFragment);
  }

  public void start(ISupportFragment toFragment) {
    start(toFragment, ISupportFragment.STANDARD);
  }

  public void start(ISupportFragment toFragment, int launchMode) {
    mTransactionDelegate.start(getSupportFragmentManager(), getTopFragment(), toFragment, 0,
        launchMode, false, false, true, null, null);
  }

  public void startForResult(ISupportFragment toFragment, int requestCode) {
    mTransactionDelegate.start(getSupportFragmentManager(), getTopFragment(), toFragment,
        requestCode, ISupportFragment.STANDARD, true, false, true, null, null);
  }

  /**
   * Starts toFragment and pops the current top fragment.
   */
  public void startWithPop(ISupportFragment toFragment) {
    ISupportFragment top = getTopFragment();
    mTransactionDelegate.startWithPopTo(getSupportFragmentManager(), top, toFragment,
        top == null ? null : top.getClass(), true, null, null);
  }

  public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass,
      boolean includeTargetFragment) {
    mTransactionDelegate.startWithPopTo(getSupportFragmentManager(), getTopFragment(),
        toFragment, targetFragmentClass, includeTargetFragment, null, null);
  }

  public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
    mTransactionDelegate.start(getSupportFragmentManager(), getTopFragment(), toFragment, 0,
        ISupportFragment.STANDARD, false, true, addToBackStack, null, null);
  }

  public void pop() {
    mTransactionDelegate.pop(getSupportFragmentManager());
  }

  public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
    popTo(targetFragmentClass, includeTargetFragment, null);
  }

  public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment,
      Runnable afterPopTransactionRunnable) {
    popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable,
        TransactionDelegate.DEFAULT_POP_ANIM);
  }

  public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment,
      Runnable afterPopTransactionRunnable, int popAnim) {
    mTransactionDelegate.popTo(getSupportFragmentManager(), targetFragmentClass,
        includeTargetFragment, afterPopTransactionRunnable, popAnim);
  }

  /**
   * Background given to fragment views that have none.
   */
  public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
    mDefaultFragmentBackground = backgroundRes;
  }

  public int getDefaultFragmentBackground() {
    return mDefaultFragmentBackground;
  }

  private FragmentManager getSupportFragmentManager() {
    return mActivity.getSupportFragmentManager();
  }

  private ISupportFragment getTopFragment() {
    return SupportHelper.getTopFragment(getSupportFragmentManager());
  }
}
