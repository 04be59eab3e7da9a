/*
 * Drives two custom views inside a plain Robolectric activity. The firework ring is started at 10
 * with a maximum of 40, and every progress value it reports is collected. The rating stars are
 * measured, and their rating callback is checked before and after the listener is cleared. The
 * draw helper measures, lays out and draws a view into an offscreen bitmap, so each view's size
 * and drawing code actually run.
 */
package com.evlaza.games.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.assemble.battle.cn.R;
import com.evlaza.games.TestServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The firework ring advances and reports its progress; the rating stars report the rating. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProgressAndRateViewsTest {

  /**
   * AT_MOST lets each view choose its own size within the bounds. Layout uses at least 1 by 1, so
   * a view measuring zero still gets a frame. The bitmap always has the full width and height.
   */
  private static void draw(View view, int width, int height) {
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
    view.layout(0, 0, Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()));
    view.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
  }

  @Test
  public void viewsAdvanceAndReportThroughTheirCallbacks() {
    TestServer.get();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    FireworkProgressView firework = new FireworkProgressView(activity);
    List<Integer> reported = new ArrayList<>();
    firework.setProgressAction(reported::add);
    firework.setMaxProgress(40);
    firework.startProgress(10);
    assertTrue(firework.isAnimating());
    // Five seconds of main-looper time run part of the animation before the first draw, and the
    // next fifty run it to its end.
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    draw(firework, 200, 200);
    ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
    firework.stopProgress();
    assertFalse(firework.isAnimating());
    assertEquals(10, (int) reported.get(0));
    assertEquals(40, (int) reported.get(reported.size() - 1));
    // Each report is exactly one more than the one before, so with the first at 10 and the last at
    // 40 there are 31 reports, with no value skipped or repeated.
    for (int i = 1; i < reported.size(); i++) {
      assertEquals(reported.get(i - 1) + 1, (int) reported.get(i));
    }

    RateView stars = new RateView(activity, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.star_count, "5").addAttribute(R.attr.star_spacing, "4px").build());
    List<Integer> ratings = new ArrayList<>();
    stars.setRateSelectAction(ratings::add);
    stars.setUserRating(3);
    draw(stars, 1000, 200);
    int star = stars.getMeasuredHeight(); // square stars
    // Five square stars of side star plus four 4px gaps give 5 × star + 16; for a height of 40 px
    // that is 216.
    assertEquals(5 * star + 4 * 4, stars.getMeasuredWidth());
    stars.clearRateSelectListener();
    // The listener is cleared before this call, so the rating of 4 adds nothing to ratings.
    stars.setUserRating(4);
    assertEquals(List.of(3), ratings);
  }
}
