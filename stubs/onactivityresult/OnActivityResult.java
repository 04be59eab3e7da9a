// Stand-in for OnActivityResult (com.github.vanniktech:OnActivityResult, not served by the registry): only the members this app calls.
package onactivityresult;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method that receives the result of one request code. The annotation processor's output
 * (the target's {@code $$OnActivityResult} class) is kept as source and does the dispatch.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnActivityResult {
  int requestCode();

  /**
   * The result codes that reach the method; empty means every result code.
   */
  int[] resultCodes() default {};
}
