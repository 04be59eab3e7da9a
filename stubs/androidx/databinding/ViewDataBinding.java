// Stand-in for androidx.databinding:databinding-runtime (not served by the registry): only the members this app calls.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Base of the generated bindings. It maps the views of a binding layout into binding slots
 * ({@link #mapBindings}), schedules {@link #executeBindings()} on the main thread after
 * {@link #requestRebind()}, and re-runs it when a registered {@link Observable} changes.
 */
public abstract class ViewDataBinding {
  /**
   * View-tag key under which a bound root keeps its binding. The stand-in has no resources of its
   * own; resource type 0xff is never assigned by aapt, so no app id can take this key.
   */
  private static final int BINDING_TAG_KEY = 0x7fffffff;

  private static final String BINDING_TAG_PREFIX = "binding_";

  private static final String LAYOUT_TAG_PREFIX = "layout";

  private final DataBindingComponent mBindingComponent;

  private final View mRoot;

  private final WeakPropertyListener[] mLocalFieldObservers;

  private final Handler mUiThreadHandler;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (!mRoot.isAttachedToWindow()) {
        // nothing to show yet: bind once the root is attached
        mRoot.removeOnAttachStateChangeListener(mRootReattachedListener);
        mRoot.addOnAttachStateChangeListener(mRootReattachedListener);
        return;
      }
      executePendingBindings();
    }
  };

  private final View.OnAttachStateChangeListener mRootReattachedListener =
      new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
          v.removeOnAttachStateChangeListener(this);
          mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
      };

  private boolean mPendingRebind;

  private boolean mIsExecutingPendingBindings;

  private ViewDataBinding mContainingBinding;

  private LifecycleOwner mLifecycleOwner;

  private OnStartListener mOnStartListener;

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    mBindingComponent = bindingComponent;
    mRoot = root;
    mLocalFieldObservers = new WeakPropertyListener[localFieldCount];
    mUiThreadHandler = new Handler(Looper.getMainLooper());
  }

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
  }

  private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
    if (bindingComponent == null) {
      return null;
    }
    if (!(bindingComponent instanceof DataBindingComponent)) {
      throw new IllegalArgumentException(
          "The provided bindingComponent parameter must be an instance of DataBindingComponent");
    }
    return (DataBindingComponent) bindingComponent;
  }

  /** The outermost view of the layout. */
  @NonNull
  public View getRoot() {
    return mRoot;
  }

  /** Marks all expressions dirty and requests a rebind. */
  public abstract void invalidateAll();

  /** Whether some expression is dirty. */
  public abstract boolean hasPendingBindings();

  /** Sets variable {@code variableId} (a BR id); false if the layout has no such variable. */
  public abstract boolean setVariable(int variableId, @Nullable Object value);

  /** Evaluates the dirty expressions and sets them on the views. */
  protected abstract void executeBindings();

  /**
   * Called when the observable registered in slot {@code localFieldId} reports a change of
   * {@code fieldId}; true if expressions became dirty.
   */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /** Runs the pending bindings now (of the outermost binding if this one is included). */
  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      // a binding expression changed an observable: run again afterwards
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /** Runs the pending bindings of an included binding, from the including one's executeBindings. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    if (other != null) {
      other.executeBindingsInternal();
    }
  }

  /**
   * Schedules the pending bindings on the main thread. An included binding asks its including one;
   * with a lifecycle owner that is not started, the bindings run when it starts.
   */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    final LifecycleOwner owner = mLifecycleOwner;
    if (owner != null
        && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mUiThreadHandler.post(mRebindRunnable);
  }

  /**
   * Ties the bindings to {@code lifecycleOwner}: they are only scheduled while it is started, and
   * pending ones run when it starts.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null && mOnStartListener != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = new OnStartListener(this);
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
  }

  /** Makes {@code included} (a binding of an included layout) run as part of this binding. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  /** Records this binding on its root view, so the view is known as bound. */
  protected void setRootTag(View view) {
    view.setTag(BINDING_TAG_KEY, this);
  }

  /** The binding whose root is {@code view}, or null. */
  static ViewDataBinding getBinding(View view) {
    if (view != null) {
      Object binding = view.getTag(BINDING_TAG_KEY);
      if (binding instanceof ViewDataBinding) {
        return (ViewDataBinding) binding;
      }
    }
    return null;
  }

  /**
   * Watches {@code observable} in slot {@code localFieldId}: its changes go to
   * {@link #onFieldChange} and rebind when that reports dirt. Null unregisters the slot.
   * @return true if the registration changed
   */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    if (observable == null) {
      return unregisterFrom(localFieldId);
    }
    WeakPropertyListener listener = mLocalFieldObservers[localFieldId];
    if (listener != null) {
      if (listener.mTarget == observable) {
        return false;
      }
      unregisterFrom(localFieldId);
    }
    listener = new WeakPropertyListener(this, localFieldId, observable);
    mLocalFieldObservers[localFieldId] = listener;
    observable.addOnPropertyChangedCallback(listener);
    return true;
  }

  /** Stops watching the observable of slot {@code localFieldId}; true if there was one. */
  protected boolean unregisterFrom(int localFieldId) {
    WeakPropertyListener listener = mLocalFieldObservers[localFieldId];
    if (listener == null) {
      return false;
    }
    mLocalFieldObservers[localFieldId] = null;
    listener.mTarget.removeOnPropertyChangedCallback(listener);
    return true;
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  /** Inflates {@code layoutId} and returns its binding (used by the generated inflate methods). */
  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        checkAndCastToBindingComponent(bindingComponent));
  }

  /** The binding of {@code view}, root of layout {@code layoutId} (used by the generated bind methods). */
  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
  }

  /**
   * Walks the views under {@code root} and returns the binding slots: the root (tag
   * {@code "layout/name_N"}) and views tagged {@code "binding_N"} go to slot N, views whose id is
   * in {@code viewsWithIds} to the mapped slot, and included layouts to the slots of
   * {@code includes}, as their bindings.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  /** {@link #mapBindings(DataBindingComponent, View, int, IncludedLayouts, SparseIntArray)} for the roots of a merge layout. */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return; // belongs to another binding
    }
    final Object tagObject = view.getTag();
    final String tag = tagObject instanceof String ? (String) tagObject : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
      index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
    }
    if (index >= 0) {
      if (bindings[index] == null) {
        bindings[index] = view;
      }
    } else {
      final int id = view.getId();
      if (id != View.NO_ID && viewsWithIds != null) {
        final int idIndex = viewsWithIds.get(id, -1);
        if (idIndex >= 0 && bindings[idIndex] == null) {
          bindings[idIndex] = view;
        }
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    final ViewGroup viewGroup = (ViewGroup) view;
    final boolean hasIncludes = index >= 0 && includes != null
        && index < includes.layouts.length && includes.layouts[index] != null;
    int nextInclude = 0;
    final int count = viewGroup.getChildCount();
    for (int i = 0; i < count; i++) {
      final View child = viewGroup.getChildAt(i);
      if (hasIncludes) {
        final String includedName = includedLayoutName(child, 0);
        final int includeIndex = includedName == null ? -1
            : findInclude(includes.layouts[index], nextInclude, includedName);
        if (includeIndex >= 0) {
          nextInclude = includeIndex + 1;
          final int slot = includes.indexes[index][includeIndex];
          final int layoutId = includes.layoutIds[index][includeIndex];
          // the roots of an included merge layout follow each other, tagged _0, _1, ...
          int last = i;
          while (last + 1 < count
              && includedName.equals(includedLayoutName(viewGroup.getChildAt(last + 1), last + 1 - i))) {
            last++;
          }
          if (last == i) {
            bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
          } else {
            final View[] roots = new View[last - i + 1];
            for (int j = 0; j < roots.length; j++) {
              roots[j] = viewGroup.getChildAt(i + j);
            }
            bindings[slot] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
            i = last;
          }
          continue;
        }
      }
      mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
    }
  }

  /** The layout name of an included root tagged {@code "layout/name_<rootIndex>"}, else null. */
  private static String includedLayoutName(View view, int rootIndex) {
    final Object tagObject = view.getTag();
    if (!(tagObject instanceof String)) {
      return null;
    }
    final String tag = (String) tagObject;
    final int slash = tag.indexOf('/');
    final int underscore = tag.lastIndexOf('_');
    if (!tag.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || underscore <= slash
        || parseTagInt(tag, underscore + 1) != rootIndex) {
      return null;
    }
    return tag.substring(slash + 1, underscore);
  }

  private static int findInclude(String[] layouts, int from, String name) {
    for (int i = from; i < layouts.length; i++) {
      if (name.equals(layouts[i])) {
        return i;
      }
    }
    return -1;
  }

  /** The number at {@code start} of {@code tag}, or -1 if the rest of the tag is not a number. */
  private static int parseTagInt(String tag, int start) {
    final int end = tag.length();
    if (start <= 0 || start >= end) {
      return -1;
    }
    int value = 0;
    for (int i = start; i < end; i++) {
      final char c = tag.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      value = value * 10 + (c - '0');
    }
    return value;
  }

  /**
   * The layouts included by the views of a binding: for the view in slot {@code index}, the
   * included layout names, the slots their bindings go to, and their layout ids.
   */
  protected static class IncludedLayouts {
    final String[][] layouts;
    final int[][] indexes;
    final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /** Holds the binding weakly, so an observable outliving the views does not keep it. */
  private static final class WeakPropertyListener extends Observable.OnPropertyChangedCallback {
    private final WeakReference<ViewDataBinding> mBinding;
    private final int mLocalFieldId;
    final Observable mTarget;

    WeakPropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
      mBinding = new WeakReference<>(binding);
      mLocalFieldId = localFieldId;
      mTarget = target;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      ViewDataBinding binding = mBinding.get();
      if (binding == null) {
        mTarget.removeOnPropertyChangedCallback(this);
        return;
      }
      if (sender == mTarget && binding.mLocalFieldObservers[mLocalFieldId] == this) {
        binding.handleFieldChange(mLocalFieldId, sender, propertyId);
      }
    }
  }

  /** Runs the pending bindings when the lifecycle owner starts. */
  private static final class OnStartListener implements LifecycleEventObserver {
    private final WeakReference<ViewDataBinding> mBinding;

    OnStartListener(ViewDataBinding binding) {
      mBinding = new WeakReference<>(binding);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
      if (event != Lifecycle.Event.ON_START) {
        return;
      }
      ViewDataBinding binding = mBinding.get();
      if (binding != null) {
        binding.executePendingBindings();
      }
    }
  }
}
