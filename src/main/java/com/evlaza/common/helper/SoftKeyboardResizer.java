/*
 * Keeps an activity's root content view sized to the area the soft keyboard leaves visible. attach
 * registers a global layout listener on the first child of android.R.id.content. Whenever the
 * visible frame height changes, the listener rewrites that child's layout height and requests
 * layout. detach removes the listener and clears the fields, so an instance cannot be reused
 * afterwards.
 */
package com.evlaza.common.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.evlaza.common.screen.ScreenUtils;

public class SoftKeyboardResizer {

  private View contentView;
  private FrameLayout.LayoutParams contentParams;
  /**
   * Starts at 0, so the first layout pass with a non-zero visible height always sets a height.
   */
  private int lastHeight;

  private ViewTreeObserver.OnGlobalLayoutListener layoutListener =
      this::adjustHeight;

  /**
   * Requires the content frame to have a child with FrameLayout params; otherwise getChildAt
   * returns null or the cast fails.
   */
  private SoftKeyboardResizer(Activity activity) {
    FrameLayout intactContainer = activity.findViewById(android.R.id.content);
    contentView = intactContainer.getChildAt(0);
    ViewTreeObserver observer = contentView.getViewTreeObserver();
    observer.addOnGlobalLayoutListener(layoutListener);
    contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
  }

  public static SoftKeyboardResizer attach(Activity activity) {
    return new SoftKeyboardResizer(activity);
  }

  private int measureVisibleHeight() {
    Rect frame = new Rect();
    contentView.getWindowVisibleDisplayFrame(frame);
    return frame.bottom - frame.top;
  }

  private void adjustHeight() {
    int visibleHeight = measureVisibleHeight();
    if (visibleHeight != lastHeight) {
      int intactRootH = contentView.getRootView().getHeight();
      int statusBarH = ScreenUtils.getStatusBarHeight();

      int screenH = visibleHeight + statusBarH;
      // With visible 1200, status bar 80 and root 2000: screenH is 1280, realScreenH is 1280 and
      // diffH is 80. Since 80 does not exceed 320, the height becomes 1280.
      int realScreenH = Math.min(intactRootH, screenH);
      int diffH = realScreenH - visibleHeight;

      boolean keyboardVisible = diffH > (realScreenH / 4);

      if (keyboardVisible) {
        // This equals visibleHeight.
        contentParams.height = realScreenH - diffH;
      } else {
        contentParams.height = realScreenH;
      }

      // requestLayout causes another layout pass and another callback; updating lastHeight makes
      // that callback a no-op while the visible height stays the same.
      contentView.requestLayout();
      lastHeight = visibleHeight;
    }
  }

  /**
   * A second call throws NullPointerException because contentView is already null.
   */
  public void detach() {
    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    layoutListener = null;
    contentView = null;
  }
}
