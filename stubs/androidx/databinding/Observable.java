// Stand-in for androidx.databinding:databinding-common (not served by the registry): only the members this app calls.
package androidx.databinding;

/**
 * An object whose property changes can be watched through {@link OnPropertyChangedCallback}s.
 */
public interface Observable {

  void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

  void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

  /** Told about a change of a property of an {@link Observable}; propertyId 0 means "all properties". */
  abstract class OnPropertyChangedCallback {
    public abstract void onPropertyChanged(Observable sender, int propertyId);
  }
}
