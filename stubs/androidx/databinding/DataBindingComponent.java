// Stand-in for androidx.databinding:databinding-runtime (not served by the registry): only the members this app calls.
package androidx.databinding;

/**
 * Holder of the instance binding adapters of an app. This app declares none, so the component
 * carries no members; generated bindings pass it through to {@link DataBindingUtil}.
 */
public interface DataBindingComponent {
}
