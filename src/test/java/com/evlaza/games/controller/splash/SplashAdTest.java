/*
 * Checks that SplashActivity moves on to UnityMatchGameActivity whatever becomes of the splash ad:
 * no fill, a load slower than the splash timeout, or the ad being skipped. One test runs the three
 * cases in turn, each on a fresh activity, switching MediationNetwork's fill and load delay
 * between them. tearDown restores these static switches, so tests that run later see ads that fill
 * at once.
 */
package com.evlaza.games.controller.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.assemble.battle.cn.R;
import com.bytedance.msdk.api.MediationNetwork;
import com.evlaza.games.TestServer;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** A splash ad that fails, times out or is skipped still leads on to the game. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashAdTest {

  @Before
  public void setUp() throws Exception {
    TestServer.get();
    // Consent is stored, so start goes straight to the ad without a compliance dialog.
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
  }

  @After
  public void tearDown() {
    // The switches are static and outlive this test, hence the reset even when an assertion fails.
    MediationNetwork.setFill(true);
    MediationNetwork.setLoadDelayMillis(0);
  }

  private static void assertGoesOnAfter(SplashActivity activity, long millis) {
    ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    Intent next = shadowOf(activity).getNextStartedActivity();
    // A missing start leaves next null and fails the test here.
    assertEquals(UnityMatchGameActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void failTimeoutAndSkipGoOnToTheGame() {
    MediationNetwork.setFill(false);
    // With no fill the game opens without any wait.
    assertGoesOnAfter(Robolectric.buildActivity(SplashActivity.class).setup().get(), 0);

    MediationNetwork.setFill(true);
    // A load delay longer than the splash timeout.
    MediationNetwork.setLoadDelayMillis(5000);
    SplashActivity timedOut = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Just short of the timeout: nothing has started yet.
    ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
    assertNull("waits for the ad up to the timeout", shadowOf(timedOut).getNextStartedActivity());
    // 100 ms more reaches 3000 ms, and the timeout moves on to the game.
    assertGoesOnAfter(timedOut, 100);

    MediationNetwork.setLoadDelayMillis(0);
    SplashActivity skipped = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    // The ad view is the container's first child.
    ViewGroup ad = (ViewGroup) ((ViewGroup) skipped.findViewById(R.id.splash_container)).getChildAt(0);
    // The ad view's second child is clicked as its skip control.
    ad.getChildAt(1).performClick();
    assertGoesOnAfter(skipped, 0);
  }
}
