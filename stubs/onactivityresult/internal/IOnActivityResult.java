// Stand-in for OnActivityResult (com.github.vanniktech:OnActivityResult, not served by the registry): only the members this app calls.
package onactivityresult.internal;

import android.content.Intent;

/**
 * Implemented by the generated {@code <Target>$$OnActivityResult} class: hands a result to the
 * target's annotated method.
 *
 * @param <T> the activity or fragment that receives results
 */
public interface IOnActivityResult<T> {
  /**
   * @return whether a method of the target took the result
   */
  boolean onResult(T target, int requestCode, int resultCode, Intent data);
}
