/*
 * Checks OssImageUtils' resize URLs for an address on a known host and RandomUtils' bounds, under
 * Robolectric, after setUp calls TestServer.get and loads the application.
 */
package com.evlaza.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.games.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** OssImageUtils' resize rules and RandomUtils' bounds. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HelperRulesTest {
  private static final String OSS = "https://static-app.appstatic.example/img/a";

  @Before
  public void setUp() {
    TestServer.get();
    RuntimeEnvironment.getApplication(); // sets ScreenUtils' context
  }

  @Test
  public void ossUrlsAreResizedAsTheirNamesSay() {
    // The expected sizes come from dpToPx, so the test holds at whatever screen density
    // Robolectric gives.
    int thumbnail = ScreenUtils.dpToPx(40);
    int icon = ScreenUtils.dpToPx(80);
    assertEquals(OSS + ".jpg?x-oss-process=image/resize,h_" + thumbnail + ",w_" + thumbnail + ",limit_0/format,webp",
        OssImageUtils.toThumbnailUrl(OSS + ".jpg"));
    assertEquals(OSS + ".jpg?x-oss-process=image/resize,h_" + icon + ",w_" + icon + ",limit_0/format,webp",
        OssImageUtils.toIconUrl(OSS + ".jpg"));
    // When sizes are given explicitly, the first becomes h and the second w. There is no limit_0,
    // and a gif is converted to png rather than webp.
    assertEquals(OSS + ".gif?x-oss-process=image/resize,h_30,w_20/format,png", OssImageUtils.buildOssUrl(OSS + ".gif", 30, 20));
    // An address on another host is returned unchanged.
    assertEquals("https://elsewhere.example/a.jpg", OssImageUtils.toCoverUrl("https://elsewhere.example/a.jpg"));
    assertEquals(OSS + ".png?x-oss-process=image/format,webp", OssImageUtils.toWebpUrl(OSS + ".png"));
    // An address already ending in .webp gets no format parameter.
    assertEquals(OSS + ".webp", OssImageUtils.toWebpUrl(OSS + ".webp"));
  }

  @Test
  public void randomNumbersStayInTheirBounds() {
    for (int i = 0; i < 100; i++) {
      assertTrue(RandomUtils.nextInt() >= 0);
      int below = RandomUtils.nextIntBelow(3);
      int inRange = RandomUtils.nextIntInRange(5, 8);
      assertTrue(below >= 0 && below < 3 && inRange >= 5 && inRange < 8);
    }
    // Edge cases: a bound of 0 yields 0, equal bounds yield that bound, and a lower bound above
    // the upper one throws.
    assertEquals(0, RandomUtils.nextIntBelow(0));
    assertEquals(4, RandomUtils.nextIntInRange(4, 4));
    assertThrows(RuntimeException.class, () -> RandomUtils.nextIntInRange(2, 1));
  }
}
