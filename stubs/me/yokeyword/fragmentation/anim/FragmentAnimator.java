// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by the registry): only the members this app calls.
package me.yokeyword.fragmentation.anim;

import androidx.annotation.AnimRes;

/**
 * The four animations of a fragment: enter (it is started), exit (it is popped),
 * popEnter (it shows again when the fragment above it is popped) and popExit (it is covered
 * by a newly started fragment). 0 means no animation.
 */
public class FragmentAnimator {
  @AnimRes
  protected int enter;
  @AnimRes
  protected int exit;
  @AnimRes
  protected int popEnter;
  @AnimRes
  protected int popExit;

  public FragmentAnimator() {
  }

  public FragmentAnimator(@AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter,
      @AnimRes int popExit) {
    this.enter = enter;
    this.exit = exit;
    this.popEnter = popEnter;
    this.popExit = popExit;
  }

  public FragmentAnimator copy() {
    return new FragmentAnimator(enter, exit, popEnter, popExit);
  }

  public int getEnter() {
    return enter;
  }

  public int getExit() {
    return exit;
  }

  public int getPopEnter() {
    return popEnter;
  }

  public int getPopExit() {
    return popExit;
  }
}
