/*
 * Tests the start-up flow of SplashActivity under Robolectric. Without stored consent, start shows
 * ComplianceDialog. The back key does not close it; Agree stores the flag, starts the ad
 * configuration and opens the game, while Disagree finishes the activity and opens nothing. With
 * consent seeded beforehand, the splash ad fills its container and the game opens once enough
 * looper time has passed. Every test builds a fresh activity through start, which idles the main
 * looper once so posted work such as the dialog commit has run.
 */
package com.evlaza.games.controller.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.assemble.battle.cn.R;
import com.evlaza.common.pref.DevicePreferences;
import com.evlaza.games.TestServer;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.pangle.PangleManager;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The start: splash, compliance dialog, splash ad, then the game screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashActivityTest {

  @Before
  public void setUp() {
    // Called for what TestServer.get sets up; the returned server is not used here.
    TestServer.get();
  }

  private static SplashActivity start() {
    SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Lets posted work run, such as showing the compliance dialog.
    ShadowLooper.idleMainLooper();
    return activity;
  }

  private static ComplianceDialog complianceDialog(SplashActivity activity) {
    // Null when the dialog was not added, as on a start with consent stored.
    return (ComplianceDialog) activity.getSupportFragmentManager().findFragmentByTag("ComplianceDialog");
  }

  private static void click(ComplianceDialog dialog, int id) {
    dialog.requireView().findViewById(id).performClick();
    // Runs whatever the click posted, such as the activity start.
    ShadowLooper.idleMainLooper();
  }

  private static void assertOpensTheGame(SplashActivity activity) {
    // Taking the start consumes it; null here fails as no start at all.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(UnityMatchGameActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void firstStartAgreeStoresTheConsentAndOpensTheGame() {
    SplashActivity activity = start();
    ComplianceDialog dialog = complianceDialog(activity);
    Dialog window = dialog.getDialog();
    assertTrue(window.isShowing());
    // A key down then up, as a real back press arrives.
    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    ShadowLooper.idleMainLooper();
    assertTrue("back does not close it", window.isShowing());

    click(dialog, R.id.btn_agree);

    // Agree stores the consent flag that later starts check.
    assertTrue(DevicePreferences.getBoolean("compliance_check", false));
    assertNotNull("App.onComplianceAgreed started the ad SDK", PangleManager.getConfig());
    assertOpensTheGame(activity);
  }

  @Test
  public void declineClosesTheApp() {
    SplashActivity activity = start();
    click(complianceDialog(activity), R.id.btn_disagree);

    assertTrue(activity.isFinishing());
    assertFalse(DevicePreferences.getBoolean("compliance_check", false));
    // Disagree must not open any screen.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void laterStartShowsTheSplashAdAndThenTheGame() throws Exception {
    // Consent stored beforehand, so no dialog appears.
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
    SplashActivity activity = start();

    assertNull(complianceDialog(activity));
    ViewGroup container = activity.findViewById(R.id.splash_container);
    assertTrue("the splash ad shows in its container", container.getChildCount() > 0);
    // The game does not open while the ad is showing.
    assertNull(shadowOf(activity).getNextStartedActivity());

    // The game has opened by the time 3000 ms of looper time have passed.
    ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
    assertOpensTheGame(activity);
  }
}
