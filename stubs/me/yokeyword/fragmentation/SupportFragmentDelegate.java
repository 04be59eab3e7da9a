// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by the registry): only the members this app calls.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Does the work of an ISupportFragment. The fragment calls the lifecycle hooks from its own
 * overrides: onAttach, onCreate, onActivityCreated, onCreateAnimation, onResume, onPause,
 * onHiddenChanged, setUserVisibleHint, onDestroyView, onDestroy.
 */
public class SupportFragmentDelegate {
  private final ISupportFragment mSupportF;
  private final Fragment mFragment;
  private ISupportActivity mSupport;
  private FragmentActivity mActivity;
  private TransactionDelegate mTransactionDelegate;
  private FragmentAnimator mFragmentAnimator;
  private Bundle mSaveInstanceState;
  private boolean mIsSupportVisible;
  private boolean mIsFirstVisible = true;
  private boolean mEnterAnimRunning;
  private boolean mEnterAnimEnded;
  Bundle mNewBundle;
  // exit animation asked by popTo for this fragment's next removal
  int mPopExitAnim = TransactionDelegate.DEFAULT_POP_ANIM;

  public SupportFragmentDelegate(ISupportFragment support) {
    if (!(support instanceof Fragment)) {
      throw new RuntimeException("Must extends Fragment");
    }
    mSupportF = support;
    mFragment = (Fragment) support;
  }

  public void onAttach(Activity activity) {
    if (!(activity instanceof ISupportActivity)) {
      throw new RuntimeException(activity.getClass().getSimpleName() + " must impl ISupportActivity!");
    }
    mSupport = (ISupportActivity) activity;
    mActivity = (FragmentActivity) activity;
    mTransactionDelegate = mSupport.getSupportDelegate().getTransactionDelegate();
  }

  public FragmentActivity getActivity() {
    return mActivity;
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The savedInstanceState argument is ignored in this stub, which only resolves the animator
    // here, unlike Fragmentation, whose onCreate reads the saved state to restore the fragment's
    // hidden flag and animator.
    getFragmentAnimator();
  }

  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    mSaveInstanceState = savedInstanceState;
    View view = mFragment.getView();
    if (view != null && view.getBackground() == null) {
      int background = mSupport.getSupportDelegate().getDefaultFragmentBackground();
      if (background != 0) {
        view.setBackgroundResource(background);
      }
    }
    // an enter animation, if any, is created after this; without one the enter ends now
    mTransactionDelegate.post(() -> {
      if (!mEnterAnimRunning) {
        notifyEnterAnimationEnd();
      }
    });
  }

  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    if (!enter && mPopExitAnim != TransactionDelegate.DEFAULT_POP_ANIM) {
      int popAnim = mPopExitAnim;
      mPopExitAnim = TransactionDelegate.DEFAULT_POP_ANIM;
      if (popAnim != 0) {
        return AnimationUtils.loadAnimation(mActivity, popAnim);
      }
      Animation none = new AlphaAnimation(1f, 1f);
      none.setDuration(0);
      return none;
    }
    if (enter && nextAnim != 0 && !mEnterAnimEnded && mActivity != null) {
      Animation animation;
      try {
        animation = AnimationUtils.loadAnimation(mActivity, nextAnim);
      } catch (RuntimeException e) {
        // an animator resource: the FragmentManager plays it itself
        return null;
      }
      mEnterAnimRunning = true;
      mSupport.getSupportDelegate().mFragmentClickable = false;
      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          notifyEnterAnimationEnd();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
      return animation;
    }
    return null;
  }

  private void notifyEnterAnimationEnd() {
    if (mEnterAnimEnded) {
      return;
    }
    mEnterAnimEnded = true;
    mEnterAnimRunning = false;
    mSupport.getSupportDelegate().mFragmentClickable = true;
    if (mFragment.isAdded()) {
      mSupportF.onEnterAnimationEnd(mSaveInstanceState);
    }
  }

  public void onResume() {
    if (!mFragment.isHidden() && mFragment.getUserVisibleHint() && isParentVisible()) {
      dispatchSupportVisible(true);
    }
  }

  public void onPause() {
    dispatchSupportVisible(false);
  }

  public void onHiddenChanged(boolean hidden) {
    if (mFragment.isResumed()) {
      dispatchSupportVisible(!hidden && mFragment.getUserVisibleHint() && isParentVisible());
    }
  }

  public void setUserVisibleHint(boolean isVisibleToUser) {
    if (mFragment.isResumed()) {
      dispatchSupportVisible(isVisibleToUser && !mFragment.isHidden() && isParentVisible());
    }
  }

  public void onDestroyView() {
    // a new view gets its own lazy init
    mIsFirstVisible = true;
    if (mEnterAnimRunning) {
      mEnterAnimRunning = false;
      mSupport.getSupportDelegate().mFragmentClickable = true;
    }
  }

  public void onDestroy() {
    if (mFragment.isRemoving() && mTransactionDelegate != null) {
      mTransactionDelegate.handleResultRecord(mFragment);
    }
  }

  private boolean isParentVisible() {
    Fragment parent = mFragment.getParentFragment();
    return !(parent instanceof ISupportFragment) || ((ISupportFragment) parent).isSupportVisible();
  }

  private void dispatchSupportVisible(boolean visible) {
    if (mIsSupportVisible == visible) {
      return;
    }
    mIsSupportVisible = visible;
    if (visible) {
      if (mIsFirstVisible) {
        mIsFirstVisible = false;
        mSupportF.onLazyInitView(mSaveInstanceState);
      }
      mSupportF.onSupportVisible();
    } else {
      mSupportF.onSupportInvisible();
    }
    if (mFragment.isAdded()) {
      for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
        if (child instanceof ISupportFragment && !child.isHidden() && child.getUserVisibleHint()
            && (!visible || child.isResumed())) {
          ((ISupportFragment) child).getSupportDelegate().dispatchSupportVisible(visible);
        }
      }
    }
  }

  // Default bodies of the ISupportFragment callbacks; the fragment overrides what it needs.

  public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
  }

  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
  }

  public void onSupportVisible() {
  }

  public void onSupportInvisible() {
  }

  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
  }

  public void onNewBundle(Bundle args) {
  }

  /**
   * Back press not consumed: the activity pops or finishes.
   */
  public boolean onBackPressedSupport() {
    return false;
  }

  public boolean isSupportVisible() {
    return mIsSupportVisible;
  }

  /**
   * Default animator of the fragment: the activity's global one.
   */
  public FragmentAnimator onCreateFragmentAnimator() {
    return mSupport != null ? mSupport.getFragmentAnimator() : null;
  }

  public FragmentAnimator getFragmentAnimator() {
    // A fragment that is not yet attached gets no error in this stub: mSupport is null, so the
    // result can be null or the fragment's own animator. Fragmentation throws a RuntimeException
    // here when the fragment has not been attached to an activity.
    if (mFragmentAnimator == null) {
      FragmentAnimator animator = mSupportF.onCreateFragmentAnimator();
      if (animator == null && mSupport != null) {
        animator = mSupport.getFragmentAnimator();
      }
      mFragmentAnimator = animator;
    }
    return mFragmentAnimator;
  }

  public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
    mFragmentAnimator = fragmentAnimator;
  }

  /**
   * The result handed to the fragment that started this one for result, when this one is popped.
   */
  public void setFragmentResult(int resultCode, Bundle bundle) {
    TransactionDelegate.setFragmentResult(mFragment, resultCode, bundle);
  }

  /**
   * Extra arguments given to onNewBundle of an existing fragment when this one is started
   * SINGLETOP/SINGLETASK.
   */
  public void putNewBundle(Bundle newBundle) {
    mNewBundle = newBundle;
  }

  public ExtraTransaction extraTransaction() {
    return new ExtraTransaction.ExtraTransactionImpl(mFragment.getParentFragmentManager(),
        mSupportF, mTransactionDelegate);
  }

  public void enqueueAction(Runnable runnable) {
    mTransactionDelegate.enqueue(runnable);
  }

  public void post(Runnable runnable) {
    mTransactionDelegate.post(runnable);
  }

  public void start(ISupportFragment toFragment) {
    start(toFragment, ISupportFragment.STANDARD);
  }

  public void start(ISupportFragment toFragment, int launchMode) {
    mTransactionDelegate.start(mFragment.getParentFragmentManager(), mSupportF, toFragment, 0,
        launchMode, false, false, true, null, null);
  }

  public void startForResult(ISupportFragment toFragment, int requestCode) {
    mTransactionDelegate.start(mFragment.getParentFragmentManager(), mSupportF, toFragment,
        requestCode, ISupportFragment.STANDARD, true, false, true, null, null);
  }

  public void pop() {
    mTransactionDelegate.pop(mFragment.getParentFragmentManager());
  }

  public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
    mTransactionDelegate.popTo(mFragment.getParentFragmentManager(), targetFragmentClass,
        includeTargetFragment, null, TransactionDelegate.DEFAULT_POP_ANIM);
  }
}
