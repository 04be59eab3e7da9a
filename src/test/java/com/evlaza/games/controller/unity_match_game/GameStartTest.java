/*
 * Checks how the game screen signs in when it starts, using Robolectric and the shared test
 * server. Each test counts matching lines in the server's request log before building the activity
 * and compares the counts afterwards, so requests left by earlier tests do not change the result.
 * The first test lets the screen make a guest login and checks where the token is stored. The
 * second test seeds a stored login and checks that the screen reuses it.
 */
package com.evlaza.games.controller.unity_match_game;

import static com.evlaza.games.GameHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlaza.common.helper.system.DeviceIdProvider;
import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.games.TestServer;
import com.evlaza.games.app.App;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;

import apiserver.ApiServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The game screen's start: a guest login on the first start, the stored login on later ones. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameStartTest {
  /**
   * The same server serves every test, so request counts are only ever read as differences.
   */
  private ApiServer server;

  @Before
  public void setUp() throws Exception {
    server = TestServer.get();
    // Every start here begins with compliance_check already true in the "device" preferences file.
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
  }

  /**
   * Counts only exact matches of the request line, such as "POST /tokens/device", so a line with a
   * query string or any other suffix is not counted.
   */
  private int count(String request) {
    List<String> log = server.requestLog();
    int n = 0;
    for (String line : log) {
      if (line.equals(request)) {
        n++;
      }
    }
    return n;
  }

  @Test
  public void firstStartLogsInAsAGuestAndFetchesTheBalances() throws Exception {
    int logins = count("POST /tokens/device");
    int balances = count("GET /joy/balance");
    Robolectric.buildActivity(UnityMatchGameActivity.class).setup();

    // The login finishes asynchronously, so the test waits for it before comparing the counts.
    await(() -> App.getInstance().isLogin());
    assertEquals(logins + 1, count("POST /tokens/device"));
    Self self = App.getInstance().getSelf();
    assertFalse(self.getToken().isEmpty());
    assertEquals("the device's own id: a later guest login finds the account", DeviceIdProvider.getDeviceId().toString(),
        self.getDevice_id());
    // The stored pref_self holds the token, which is what lets a later start sign in from
    // preferences alone.
    assertTrue(DefaultPreferences.getString("pref_self", "").contains(self.getToken()));
    await(() -> count("GET /joy/balance") > balances && count("GET /bonus_cash/balance") > 0);
  }

  @Test
  public void laterStartIsAlreadyLoggedIn() throws Exception {
    // seedSignedIn returns the stored self as JSON, and its uid is the identity the start must
    // restore.
    long uid = new Gson().fromJson(TestServer.seedSignedIn("earlier-start"), Self.class).getUid();
    int logins = count("POST /tokens/device");
    int balances = count("GET /joy/balance");

    Robolectric.buildActivity(UnityMatchGameActivity.class).setup();

    assertTrue(App.getInstance().isLogin());
    assertEquals(uid, App.getInstance().getUid());
    await(() -> count("GET /joy/balance") > balances);
    // No new device login was made, and this is checked only after the balance fetch shows that
    // the start has run.
    assertEquals(logins, count("POST /tokens/device"));
  }
}
