// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by the registry): only the members this app calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * The fragment transactions behind both delegates, done on the androidx FragmentManager.
 * A fragment is added with its class name as tag and back stack name (unless a tag is given).
 */
final class TransactionDelegate {
  static final int DEFAULT_POP_ANIM = Integer.MAX_VALUE;

  private static final String TAG = "Fragmentation";
  private static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
  private static final String ARG_RESULT_CODE = "fragmentation_arg_result_code";
  private static final String ARG_RESULT_BUNDLE = "fragmentation_arg_result_bundle";
  private static final String STATE_RESULT_TARGET = "fragmentation_state_save_result";

  final Handler mHandler = new Handler(Looper.getMainLooper());
  private final ISupportActivity mSupport;

  TransactionDelegate(ISupportActivity support) {
    mSupport = support;
  }

  void post(Runnable runnable) {
    mHandler.post(runnable);
  }

  void enqueue(Runnable runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mHandler.post(runnable);
    }
  }

  void loadRootFragment(FragmentManager fm, int containerId, ISupportFragment to,
      boolean addToBackStack, boolean allowAnimation, String tag, int[] customAnims) {
    String name = tag != null ? tag : to.getClass().getName();
    FragmentTransaction ft = fm.beginTransaction();
    if (customAnims != null) {
      ft.setCustomAnimations(customAnims[0], customAnims[1], customAnims[2], customAnims[3]);
    } else if (allowAnimation) {
      FragmentAnimator animator = animatorOf(to);
      ft.setCustomAnimations(animator.getEnter(), 0, 0, animator.getExit());
    }
    ft.add(containerId, (Fragment) to, name);
    if (addToBackStack) {
      ft.addToBackStack(name);
    }
    ft.commitAllowingStateLoss();
  }

  void loadMultipleRootFragment(FragmentManager fm, int containerId, int showPosition,
      ISupportFragment... tos) {
    FragmentTransaction ft = fm.beginTransaction();
    for (int i = 0; i < tos.length; i++) {
      Fragment to = (Fragment) tos[i];
      ft.add(containerId, to, to.getClass().getName());
      if (i != showPosition) {
        ft.hide(to);
      }
    }
    ft.commitAllowingStateLoss();
  }

  /**
   * Shows showFragment and hides hideFragment; with no hideFragment every other fragment is hidden.
   */
  void showHideFragment(FragmentManager fm, ISupportFragment showFragment,
      ISupportFragment hideFragment) {
    if (showFragment == hideFragment) {
      return;
    }
    FragmentTransaction ft = fm.beginTransaction().show((Fragment) showFragment);
    if (hideFragment == null) {
      for (Fragment fragment : fm.getFragments()) {
        if (fragment != showFragment) {
          ft.hide(fragment);
        }
      }
    } else {
      ft.hide((Fragment) hideFragment);
    }
    ft.commitAllowingStateLoss();
  }

  /**
   * Puts toFragment on top of from's container: added over the (then hidden) top fragment, or
   * replacing it; with a back stack entry unless a replace without back stack is asked.
   */
  void start(FragmentManager fm, ISupportFragment from, ISupportFragment to, int requestCode,
      int launchMode, boolean forResult, boolean replace, boolean addToBackStack, String tag,
      int[] customAnims) {
    if (from == null) {
      Log.e(TAG, "There is no Fragment in the FragmentManager, maybe you need to call loadRootFragment()!");
      return;
    }
    int containerId = ((Fragment) from).getId();
    ISupportFragment top = SupportHelper.getTopFragment(fm, containerId);
    if (top == null) {
      top = from;
    }
    if (handleLaunchMode(fm, top, to, launchMode)) {
      return;
    }
    if (forResult) {
      Fragment toFragment = (Fragment) to;
      Bundle args = toFragment.getArguments();
      if (args == null) {
        args = new Bundle();
        toFragment.setArguments(args);
      }
      args.putInt(ARG_REQUEST_CODE, requestCode);
      fm.putFragment(args, STATE_RESULT_TARGET, (Fragment) from);
    }
    String name = tag != null ? tag : to.getClass().getName();
    FragmentTransaction ft = fm.beginTransaction();
    if (customAnims != null) {
      ft.setCustomAnimations(customAnims[0], customAnims[1], customAnims[2], customAnims[3]);
    } else {
      FragmentAnimator toAnimator = animatorOf(to);
      FragmentAnimator topAnimator = animatorOf(top);
      ft.setCustomAnimations(toAnimator.getEnter(), topAnimator.getPopExit(),
          topAnimator.getPopEnter(), toAnimator.getExit());
    }
    if (replace) {
      ft.replace(containerId, (Fragment) to, name);
    } else {
      ft.add(containerId, (Fragment) to, name);
      ft.hide((Fragment) top);
    }
    if (addToBackStack) {
      ft.addToBackStack(name);
    }
    ft.commitAllowingStateLoss();
  }

  /**
   * Pops to popToClass (with it if includeTarget), then starts toFragment over what is left.
   */
  void startWithPopTo(FragmentManager fm, ISupportFragment from, ISupportFragment to,
      Class<?> popToClass, boolean includeTarget, String tag, int[] customAnims) {
    if (from == null) {
      Log.e(TAG, "There is no Fragment in the FragmentManager, maybe you need to call loadRootFragment()!");
      return;
    }
    Fragment target = SupportHelper.findFragmentByClass(fm, popToClass);
    if (target == null) {
      Log.e(TAG, "Pop failure! Can't find FragmentClass:" + popToClass.getName() + " in the FragmentManager's Stack.");
      return;
    }
    if (fm.isStateSaved()) {
      Log.w(TAG, "Pop failure! The FragmentManager has already saved its state.");
      return;
    }
    int containerId = ((Fragment) from).getId();
    // the fragment left on top once the pop is done
    Fragment newTop = target;
    if (includeTarget) {
      newTop = null;
      List<Fragment> fragments = fm.getFragments();
      for (int i = fragments.indexOf(target) - 1; i >= 0; i--) {
        if (fragments.get(i).getId() == containerId) {
          newTop = fragments.get(i);
          break;
        }
      }
    }
    doPopTo(fm, target, includeTarget);

    String name = tag != null ? tag : to.getClass().getName();
    FragmentTransaction ft = fm.beginTransaction();
    if (customAnims != null) {
      ft.setCustomAnimations(customAnims[0], customAnims[1], customAnims[2], customAnims[3]);
    } else {
      FragmentAnimator toAnimator = animatorOf(to);
      int newTopPopEnter = newTop instanceof ISupportFragment
          ? animatorOf((ISupportFragment) newTop).getPopEnter() : 0;
      ft.setCustomAnimations(toAnimator.getEnter(), 0, newTopPopEnter, toAnimator.getExit());
    }
    ft.add(containerId, (Fragment) to, name);
    if (newTop != null) {
      ft.hide(newTop);
    }
    ft.addToBackStack(name);
    ft.commitAllowingStateLoss();
  }

  void pop(FragmentManager fm) {
    if (fm.isStateSaved()) {
      Log.w(TAG, "Pop failure! The FragmentManager has already saved its state.");
      return;
    }
    fm.popBackStack();
  }

  /**
   * Pops the stack down to the last fragment of targetClass (popping it too if includeTarget),
   * then runs afterPopTransactionRunnable. popAnim, unless DEFAULT_POP_ANIM, is the exit
   * animation of the fragment on top (0: none).
   */
  void popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget,
      Runnable afterPopTransactionRunnable, int popAnim) {
    Fragment target = SupportHelper.findFragmentByClass(fm, targetClass);
    if (target == null) {
      Log.e(TAG, "Pop failure! Can't find FragmentClass:" + targetClass.getName() + " in the FragmentManager's Stack.");
      return;
    }
    if (fm.isStateSaved()) {
      Log.w(TAG, "Pop failure! The FragmentManager has already saved its state.");
      return;
    }
    if (popAnim != DEFAULT_POP_ANIM) {
      ISupportFragment top = SupportHelper.getTopFragment(fm);
      if (top != null && (top != target || includeTarget)) {
        top.getSupportDelegate().mPopExitAnim = popAnim;
      }
    }
    doPopTo(fm, target, includeTarget);
    if (afterPopTransactionRunnable != null) {
      // queued behind the pop, which the FragmentManager runs on this same looper
      mHandler.post(afterPopTransactionRunnable);
    }
  }

  private void doPopTo(FragmentManager fm, Fragment target, boolean includeTarget) {
    String name = target.getTag();
    for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
      if (name != null && name.equals(fm.getBackStackEntryAt(i).getName())) {
        fm.popBackStack(name, includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        return;
      }
    }
    // target was loaded as a root, without back stack entry: pop everything above it
    if (fm.getBackStackEntryCount() > 0) {
      fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    if (includeTarget) {
      fm.beginTransaction().remove(target).commitAllowingStateLoss();
    }
  }

  /**
   * SINGLETOP: a fragment of the same class on top gets the new bundle instead.
   * SINGLETASK: the stack is popped to the fragment of that class, which gets the new bundle.
   */
  private boolean handleLaunchMode(FragmentManager fm, ISupportFragment top,
      final ISupportFragment to, int launchMode) {
    if (launchMode == ISupportFragment.SINGLETOP) {
      if (top == to || top.getClass() == to.getClass()) {
        deliverNewBundle(to, top);
        return true;
      }
    } else if (launchMode == ISupportFragment.SINGLETASK) {
      final Fragment existing = SupportHelper.findFragmentByClass(fm, to.getClass());
      if (existing != null) {
        popTo(fm, to.getClass(), false,
            () -> deliverNewBundle(to, (ISupportFragment) existing), DEFAULT_POP_ANIM);
        return true;
      }
    }
    return false;
  }

  private void deliverNewBundle(ISupportFragment to, ISupportFragment existing) {
    Bundle bundle = new Bundle();
    Bundle args = ((Fragment) to).getArguments();
    if (args != null) {
      bundle.putAll(args);
    }
    Bundle newBundle = to.getSupportDelegate().mNewBundle;
    if (newBundle != null) {
      bundle.putAll(newBundle);
    }
    existing.onNewBundle(bundle);
  }

  /**
   * Records the result of a fragment started for result (see SupportFragmentDelegate.setFragmentResult).
   */
  static void setFragmentResult(Fragment fragment, int resultCode, Bundle bundle) {
    Bundle args = fragment.getArguments();
    if (args == null || !args.containsKey(ARG_REQUEST_CODE)) {
      return;
    }
    args.putInt(ARG_RESULT_CODE, resultCode);
    args.putBundle(ARG_RESULT_BUNDLE, bundle);
  }

  /**
   * Hands the result of a fragment started for result, now being removed, to the fragment
   * that started it.
   */
  void handleResultRecord(Fragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null || !args.containsKey(ARG_REQUEST_CODE)) {
      return;
    }
    final int requestCode = args.getInt(ARG_REQUEST_CODE);
    final int resultCode = args.getInt(ARG_RESULT_CODE, ISupportFragment.RESULT_CANCELED);
    final Bundle data = args.getBundle(ARG_RESULT_BUNDLE);
    Fragment target;
    try {
      target = fragment.getParentFragmentManager().getFragment(args, STATE_RESULT_TARGET);
    } catch (IllegalStateException e) {
      // the fragment that asked for the result is gone
      return;
    }
    if (target instanceof ISupportFragment) {
      final ISupportFragment requester = (ISupportFragment) target;
      mHandler.post(() -> requester.onFragmentResult(requestCode, resultCode, data));
    }
  }

  /**
   * Back press goes to the active fragment, then up its parents, until one consumes it.
   */
  boolean dispatchBackPressedEvent(ISupportFragment activeFragment) {
    if (activeFragment == null) {
      return false;
    }
    if (activeFragment.onBackPressedSupport()) {
      return true;
    }
    Fragment parent = ((Fragment) activeFragment).getParentFragment();
    return parent instanceof ISupportFragment
        && dispatchBackPressedEvent((ISupportFragment) parent);
  }

  private FragmentAnimator animatorOf(ISupportFragment fragment) {
    FragmentAnimator animator = fragment.getFragmentAnimator();
    return animator != null ? animator : mSupport.getFragmentAnimator();
  }
}
