// Stand-in for androidx.databinding:databinding-common (not served by the registry): only the members this app calls.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a getter of an {@link Observable} (or a field of a generated binding) as bindable; the
 * BR id of the property is what {@link BaseObservable#notifyPropertyChanged(int)} reports.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
  /** Names of the properties this one depends on. */
  String[] value() default {};
}
