// Stand-in for OnActivityResult (com.github.vanniktech:OnActivityResult, not served by the registry): only the members this app calls.
package onactivityresult;

import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import onactivityresult.internal.IOnActivityResult;

/**
 * Hands an activity result to the {@link OnActivityResult} methods of a target:
 * {@code ActivityResult.onResult(requestCode, resultCode, data).into(this)}.
 */
public final class ActivityResult {
  private static final String SUFFIX = "$$OnActivityResult";

  /**
   * The generated dispatcher of each target class; {@code null} when the class and its
   * superclasses have none.
   */
  private static final Map<Class<?>, IOnActivityResult<Object>> DISPATCHERS = new HashMap<>();

  private final int requestCode;
  private final int resultCode;
  private final Intent data;

  private ActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    this.requestCode = requestCode;
    this.resultCode = resultCode;
    this.data = data;
  }

  public static ActivityResult onResult(int requestCode, int resultCode, @Nullable Intent data) {
    return new ActivityResult(requestCode, resultCode, data);
  }

  /**
   * Calls the target's method for this result, if it has one.
   *
   * @return whether a method took the result
   */
  public boolean into(Object target) {
    IOnActivityResult<Object> dispatcher = findDispatcher(target.getClass());
    return dispatcher != null && dispatcher.onResult(target, requestCode, resultCode, data);
  }

  @SuppressWarnings("unchecked")
  private static synchronized IOnActivityResult<Object> findDispatcher(Class<?> targetClass) {
    if (DISPATCHERS.containsKey(targetClass)) {
      return DISPATCHERS.get(targetClass);
    }
    IOnActivityResult<Object> dispatcher = null;
    String name = targetClass.getName();
    if (!name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.")) {
      try {
        Class<?> dispatcherClass = Class.forName(name + SUFFIX, true, targetClass.getClassLoader());
        dispatcher = (IOnActivityResult<Object>) dispatcherClass.getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
        // results go to the annotated methods of a superclass
        Class<?> superclass = targetClass.getSuperclass();
        dispatcher = superclass == null ? null : findDispatcher(superclass);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("cannot create " + name + SUFFIX, e);
      }
    }
    DISPATCHERS.put(targetClass, dispatcher);
    return dispatcher;
  }
}
