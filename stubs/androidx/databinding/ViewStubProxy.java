// Stand-in for androidx.databinding:databinding-runtime (not served by the registry): only the members this app calls.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;

/**
 * Wraps a {@link ViewStub} of a binding layout. When the stub inflates, the inflated view becomes
 * {@link #getRoot()} and, if its layout is a binding layout, its binding becomes {@link #getBinding()}
 * and runs as part of the containing binding.
 */
public class ViewStubProxy {
  private ViewStub mViewStub;
  private ViewDataBinding mViewDataBinding;
  private View mRoot;
  private ViewStub.OnInflateListener mOnInflateListener;
  private ViewDataBinding mContainingBinding;

  private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
    @Override
    public void onInflate(ViewStub stub, View inflated) {
      mRoot = inflated;
      mViewDataBinding = DataBindingUtil.bind(DataBindingUtil.getDefaultComponent(), inflated,
          stub.getLayoutResource());
      mViewStub = null;
      if (mOnInflateListener != null) {
        mOnInflateListener.onInflate(stub, inflated);
        mOnInflateListener = null;
      }
      if (mContainingBinding != null) {
        mContainingBinding.setContainedBinding(mViewDataBinding);
        mContainingBinding.invalidateAll();
        mContainingBinding.executePendingBindings();
      }
    }
  };

  public ViewStubProxy(ViewStub viewStub) {
    mViewStub = viewStub;
    mViewStub.setOnInflateListener(mProxyListener);
  }

  /** Sets the binding whose layout holds the stub. */
  public void setContainingBinding(ViewDataBinding containingBinding) {
    mContainingBinding = containingBinding;
  }

  /** Whether the stub has been inflated. */
  public boolean isInflated() {
    return mRoot != null;
  }

  /** The inflated view, or null before inflation. */
  public View getRoot() {
    return mRoot;
  }

  /** The binding of the inflated layout, or null before inflation or if it has no binding. */
  @Nullable
  public ViewDataBinding getBinding() {
    return mViewDataBinding;
  }

  /** The stub, or null once it has been inflated. */
  @Nullable
  public ViewStub getViewStub() {
    return mViewStub;
  }

  /** Listener told after the stub inflated (after the binding is created). */
  public void setOnInflateListener(@Nullable ViewStub.OnInflateListener listener) {
    if (mViewStub != null) {
      mOnInflateListener = listener;
    }
  }
}
