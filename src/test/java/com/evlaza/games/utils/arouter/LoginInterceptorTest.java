/*
 * Checks that an ARouter navigation is replaced by the game screen while the user is logged out,
 * and that it goes through while logged in, on a green channel, or when the target is the game
 * screen itself. Every navigation goes through opened, which clears earlier started activities,
 * navigates, waits until an activity is recorded and returns it. setUp seeds the device
 * preferences before each test, and tearDown finishes the game host the test started.
 */
package com.evlaza.games.utils.arouter;

import static com.evlaza.games.GameHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.games.GameHost;
import com.evlaza.games.TestServer;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.web_view.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;

/** Pages behind the login: a navigation while logged out opens the game screen instead. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginInterceptorTest {

  @Before
  public void setUp() throws Exception {
    TestServer.get();
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
  }

  @After
  public void tearDown() {
    GameHost.finish();
  }

  /**
   * Clearing first matters: without it, an activity started earlier in the test could be returned
   * instead of the one this navigation starts.
   */
  private static Intent opened(Postcard postcard) throws InterruptedException {
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    app.clearNextStartedActivities();
    postcard.navigation();
    // ARouter can run its interceptors off the calling thread, so the helper waits for a recorded
    // start with peek, which leaves the intent in place, and then takes it with get.
    await(() -> app.peekNextStartedActivity() != null);
    return app.getNextStartedActivity();
  }

  @Test
  public void loggedOutNavigationOpensTheGameScreenInsteadLoggedInItContinues() throws Exception {
    GameHost.start();
    Intent page = opened(ARouter.getInstance().build("/web_view/activity").withString("url", "u"));
    assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

    // The postcard is built the same way again, so only the login state differs between this
    // navigation and the first one.
    App.getInstance().logout();
    Intent game = opened(ARouter.getInstance().build("/web_view/activity").withString("url", "u"));
    assertEquals(UnityMatchGameActivity.class.getName(), game.getComponent().getClassName());
    assertTrue(game.getBooleanExtra("login_interceptor", false));

    // greenChannel() makes ARouter skip its interceptors, so the page opens even while the user is
    // logged out.
    page = opened(ARouter.getInstance().build("/web_view/activity").withString("url", "u").greenChannel());
    assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
    // The game screen's own route must not be redirected to itself, which is why it opens without
    // the interceptor extra.
    game = opened(ARouter.getInstance().build("/unity_match_game/activity"));
    assertEquals(UnityMatchGameActivity.class.getName(), game.getComponent().getClassName());
    assertFalse("the game screen itself is let through", game.hasExtra("login_interceptor"));
  }
}
