// Stand-in for androidx.databinding:databinding-runtime (not served by the registry): only the members this app calls.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link Observable} keeping its callbacks in a list; subclasses report changes with
 * {@link #notifyChange()} or {@link #notifyPropertyChanged(int)}.
 */
public class BaseObservable implements Observable {
  private transient List<OnPropertyChangedCallback> mCallbacks;

  public BaseObservable() {
  }

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) {
        mCallbacks = new ArrayList<>();
      }
      if (!mCallbacks.contains(callback)) {
        mCallbacks.add(callback);
      }
    }
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks != null) {
        mCallbacks.remove(callback);
      }
    }
  }

  /** Notifies listeners that all properties of this instance have changed. */
  public void notifyChange() {
    notifyPropertyChanged(0);
  }

  /** Notifies listeners that the property with BR id {@code fieldId} has changed. */
  public void notifyPropertyChanged(int fieldId) {
    final OnPropertyChangedCallback[] snapshot;
    synchronized (this) {
      if (mCallbacks == null || mCallbacks.isEmpty()) {
        return;
      }
      snapshot = mCallbacks.toArray(new OnPropertyChangedCallback[0]);
    }
    for (OnPropertyChangedCallback callback : snapshot) {
      // a callback removed by an earlier one during this notification is not told any more
      final boolean registered;
      synchronized (this) {
        registered = mCallbacks.contains(callback);
      }
      if (registered) {
        callback.onPropertyChanged(this, fieldId);
      }
    }
  }
}
