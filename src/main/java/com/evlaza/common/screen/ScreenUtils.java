/*
 * Converts between dp, sp and pixels and reads screen size, status bar height and a navigation-bar
 * guess from display metrics. Methods without a Context argument use the static appContext, so
 * setAppContext must run before dpToPx, pxToDp, the screen-size methods, getStatusBarHeight,
 * getUsableScreenHeight or hasNavigationBar.
 */
package com.evlaza.common.screen;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenUtils {

  protected static Context appContext;

  /**
   * The added 0.5 rounds to nearest once a caller truncates: density 1.5 and 3 dp give 4.5 + 0.5 =
   * 5.0; the float result is returned untruncated.
   */
  public static float dpToPxFromFloat(Context context, float dpInFloat) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return ((dpInFloat * scale) + 0.5f);
  }

  public static float dpToPxFromInt(Context context, int dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return ((dp * scale) + 0.5f);
  }

  public static int dpToPx(int dp) {
    final float scale = appContext.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the cast rounds positive values to nearest: density 2.625 and 10 dp give
    // 26.25 + 0.5 = 26.75, cast to 26.
    return (int) ((dp * scale) + 0.5);
  }

  public static int dpToPxInContext(Context context, int dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) ((dp * scale) + 0.5);
  }

  public static int getUsableScreenHeight() {
    if (hasNavigationBar()) {
      return ScreenUtils.getScreenHeight();
    }
    return ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight();
  }

  public static int getScreenHeight() {
    return appContext.getResources().getDisplayMetrics().heightPixels;
  }

  public static int getScreenWidth() {
    return appContext.getResources().getDisplayMetrics().widthPixels;
  }

  public static int getStatusBarHeight() {
    // 25 dp is the fallback, since getIdentifier returns 0 when the platform has no
    // status_bar_height dimen.
    int height = dpToPx(25);
    int resId = appContext.getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (resId > 0) {
      height = appContext.getResources().getDimensionPixelSize(resId);
    }
    return height;
  }

  public static int getStatusBarHeightInContext(Context context) {
    int height = (int) dpToPxFromInt(context, 25);
    int resId = context.getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (resId > 0) {
      height = context.getResources().getDimensionPixelSize(resId);
    }
    return height;
  }

  // Screens with an aspect ratio above 16:9 are treated as having a navigation bar
  public static boolean hasNavigationBar() {
    float ratio = 16f / 9f;

    WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
    if (wm != null) {
      Display display = wm.getDefaultDisplay();
      Point realSize = new Point();
      display.getRealSize(realSize);

      int mRealWidth;
      int mRealHeight;

      mRealWidth = realSize.x;
      mRealHeight = realSize.y;

      // Sides are swapped so the long side is divided by the short one: 1080 x 2340 gives about
      // 2.17, above 16/9, so true; 1080 x 1920 equals 16/9 exactly and gives false.
      if (mRealWidth < mRealHeight) {
        int width = mRealWidth;
        mRealWidth = mRealHeight;
        mRealHeight = width;
      }

      return ((float) mRealWidth / (float) mRealHeight > ratio);
    }

    return false;
  }

  public static int pxToDp(int px) {
    final float scale = appContext.getResources().getDisplayMetrics().density;
    return (int) (px / scale + 0.5);
  }

  public static void setAppContext(Context context) {
    // The application context is kept, so the static field holds no activity.
    appContext = context.getApplicationContext();
  }

  public static float spToPx(Context context, int sp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
        context.getResources().getDisplayMetrics());
  }
}
