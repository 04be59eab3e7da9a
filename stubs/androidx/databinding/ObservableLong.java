// Stand-in for androidx.databinding:databinding-runtime (not served by the registry): only the members this app calls.
package androidx.databinding;

import java.io.Serializable;

/** An observable long: {@link #set(long)} notifies the callbacks when the value changes. */
public class ObservableLong extends BaseObservable implements Serializable {
  static final long serialVersionUID = 1L;
  private long mValue;

  public ObservableLong(long value) {
    mValue = value;
  }

  public long get() {
    return mValue;
  }

  public void set(long value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
