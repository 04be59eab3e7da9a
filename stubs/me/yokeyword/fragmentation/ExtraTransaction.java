// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by the registry): only the members this app calls.
package me.yokeyword.fragmentation;

import androidx.annotation.AnimRes;
import androidx.fragment.app.FragmentManager;

/**
 * A transaction with extra settings (tag, custom animations), from an activity or a fragment.
 */
public abstract class ExtraTransaction {

  /**
   * Tag (and back stack name) of the fragment to add; default its class name.
   */
  public abstract ExtraTransaction setTag(String tag);

  public abstract ExtraTransaction setCustomAnimations(@AnimRes int targetFragmentEnter,
      @AnimRes int currentFragmentPopExit, @AnimRes int currentFragmentPopEnter,
      @AnimRes int targetFragmentExit);

  public abstract void loadRootFragment(int containerId, ISupportFragment toFragment);

  public abstract void start(ISupportFragment toFragment);

  public abstract void startForResult(ISupportFragment toFragment, int requestCode);

  public abstract void startWithPop(ISupportFragment toFragment);

  static final class ExtraTransactionImpl extends ExtraTransaction {
    private final FragmentManager mFragmentManager;
    // null when started from the activity: then the top fragment is the one started from
    private final ISupportFragment mFrom;
    private final TransactionDelegate mTransactionDelegate;
    private String mTag;
    private int[] mCustomAnims;

    ExtraTransactionImpl(FragmentManager fragmentManager, ISupportFragment from,
        TransactionDelegate transactionDelegate) {
      mFragmentManager = fragmentManager;
      mFrom = from;
      mTransactionDelegate = transactionDelegate;
    }

    @Override
    public ExtraTransaction setTag(String tag) {
      mTag = tag;
      return this;
    }

    @Override
    public ExtraTransaction setCustomAnimations(int targetFragmentEnter, int currentFragmentPopExit,
        int currentFragmentPopEnter, int targetFragmentExit) {
      mCustomAnims = new int[] {targetFragmentEnter, currentFragmentPopExit,
          currentFragmentPopEnter, targetFragmentExit};
      return this;
    }

    @Override
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
      mTransactionDelegate.loadRootFragment(mFragmentManager, containerId, toFragment, true,
          mCustomAnims != null, mTag, mCustomAnims);
    }

    @Override
    public void start(ISupportFragment toFragment) {
      mTransactionDelegate.start(mFragmentManager, from(), toFragment, 0,
          ISupportFragment.STANDARD, false, false, true, mTag, mCustomAnims);
    }

    @Override
    public void startForResult(ISupportFragment toFragment, int requestCode) {
      mTransactionDelegate.start(mFragmentManager, from(), toFragment, requestCode,
          ISupportFragment.STANDARD, true, false, true, mTag, mCustomAnims);
    }

    @Override
    public void startWithPop(ISupportFragment toFragment) {
      ISupportFragment from = from();
      mTransactionDelegate.startWithPopTo(mFragmentManager, from, toFragment,
          from == null ? null : from.getClass(), true, mTag, mCustomAnims);
    }

    private ISupportFragment from() {
      return mFrom != null ? mFrom : SupportHelper.getTopFragment(mFragmentManager);
    }
  }
}
