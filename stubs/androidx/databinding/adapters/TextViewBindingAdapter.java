// Stand-in for androidx.databinding:databinding-adapters (not served by the registry): only the members this app calls.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Binding adapter for {@code android:text} of a {@link TextView}. */
public class TextViewBindingAdapter {

  private TextViewBindingAdapter() {
  }

  /** Sets {@code text} on {@code view} unless the view already shows the same text (keeps selection and avoids relayout). */
  public static void setText(TextView view, CharSequence text) {
    final CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text instanceof Spanned) {
      if (text.equals(oldText)) {
        return; // same spans too
      }
    } else if (sameCharacters(text, oldText)) {
      return;
    }
    view.setText(text);
  }

  private static boolean sameCharacters(CharSequence a, CharSequence b) {
    if (a == null || b == null) {
      return false;
    }
    final int length = a.length();
    if (length != b.length()) {
      return false;
    }
    for (int i = 0; i < length; i++) {
      if (a.charAt(i) != b.charAt(i)) {
        return false;
      }
    }
    return true;
  }
}
