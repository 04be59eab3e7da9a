// Stand-in for androidx.databinding:databinding-runtime (not served by the registry): only the members this app calls.
package androidx.databinding;

import java.io.Serializable;

/** An observable boolean: {@link #set(boolean)} notifies the callbacks when the value changes. */
public class ObservableBoolean extends BaseObservable implements Serializable {
  static final long serialVersionUID = 1L;
  private boolean mValue;

  public ObservableBoolean(boolean value) {
    mValue = value;
  }

  public boolean get() {
    return mValue;
  }

  public void set(boolean value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
