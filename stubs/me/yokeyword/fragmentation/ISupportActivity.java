// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by the registry): only the members this app calls.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Implemented by a FragmentActivity that hosts Fragmentation fragments; it hands each call
 * to its {@link SupportActivityDelegate}.
 */
public interface ISupportActivity {
  SupportActivityDelegate getSupportDelegate();

  ExtraTransaction extraTransaction();

  FragmentAnimator getFragmentAnimator();

  void setFragmentAnimator(FragmentAnimator fragmentAnimator);

  FragmentAnimator onCreateFragmentAnimator();

  void post(Runnable runnable);

  void onBackPressed();

  void onBackPressedSupport();
}
