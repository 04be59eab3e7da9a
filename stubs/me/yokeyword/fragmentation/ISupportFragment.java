// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by the registry): only the members this app calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Implemented by a Fragment managed by Fragmentation; it hands each call to its
 * {@link SupportFragmentDelegate}.
 */
public interface ISupportFragment {
  // launch modes
  int STANDARD = 0;
  int SINGLETOP = 1;
  int SINGLETASK = 2;

  // result codes
  int RESULT_CANCELED = 0;
  int RESULT_OK = -1;

  SupportFragmentDelegate getSupportDelegate();

  ExtraTransaction extraTransaction();

  void enqueueAction(Runnable runnable);

  void post(Runnable runnable);

  void onEnterAnimationEnd(@Nullable Bundle savedInstanceState);

  void onLazyInitView(@Nullable Bundle savedInstanceState);

  void onSupportVisible();

  void onSupportInvisible();

  boolean isSupportVisible();

  FragmentAnimator onCreateFragmentAnimator();

  FragmentAnimator getFragmentAnimator();

  void setFragmentAnimator(FragmentAnimator fragmentAnimator);

  void setFragmentResult(int resultCode, Bundle bundle);

  void onFragmentResult(int requestCode, int resultCode, Bundle data);

  void onNewBundle(Bundle args);

  void putNewBundle(Bundle newBundle);

  boolean onBackPressedSupport();
}
