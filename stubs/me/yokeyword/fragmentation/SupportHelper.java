// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by the registry): only the members this app calls.
package me.yokeyword.fragmentation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportHelper {

  private SupportHelper() {
  }

  /**
   * The last added ISupportFragment of the FragmentManager (the top of its stack).
   */
  @Nullable
  public static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
    return getTopFragment(fragmentManager, 0);
  }

  /**
   * The last added fragment of the given class in the FragmentManager, or null.
   */
  @Nullable
  public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager,
      Class<T> fragmentClass) {
    Fragment fragment = findFragmentByClass(fragmentManager, fragmentClass);
    return fragment == null ? null : fragmentClass.cast(fragment);
  }

  /**
   * Top ISupportFragment in the given container (0: in any container).
   */
  static ISupportFragment getTopFragment(FragmentManager fragmentManager, int containerId) {
    List<Fragment> fragments = fragmentManager.getFragments();
    for (int i = fragments.size() - 1; i >= 0; i--) {
      Fragment fragment = fragments.get(i);
      if (fragment instanceof ISupportFragment
          && (containerId == 0 || fragment.getId() == containerId)) {
        return (ISupportFragment) fragment;
      }
    }
    return null;
  }

  static Fragment findFragmentByClass(FragmentManager fragmentManager, Class<?> fragmentClass) {
    List<Fragment> fragments = fragmentManager.getFragments();
    for (int i = fragments.size() - 1; i >= 0; i--) {
      Fragment fragment = fragments.get(i);
      if (fragment.getClass() == fragmentClass) {
        return fragment;
      }
    }
    return null;
  }

  /**
   * The fragment the user is looking at: the top resumed, shown ISupportFragment, descending
   * into its child fragments.
   */
  static ISupportFragment getActiveFragment(FragmentManager fragmentManager) {
    return getActiveFragment(fragmentManager, null);
  }

  private static ISupportFragment getActiveFragment(FragmentManager fragmentManager,
      ISupportFragment parent) {
    List<Fragment> fragments = fragmentManager.getFragments();
    for (int i = fragments.size() - 1; i >= 0; i--) {
      Fragment fragment = fragments.get(i);
      if (fragment instanceof ISupportFragment && fragment.isResumed() && !fragment.isHidden()
          && fragment.getUserVisibleHint()) {
        return getActiveFragment(fragment.getChildFragmentManager(), (ISupportFragment) fragment);
      }
    }
    return parent;
  }
}
