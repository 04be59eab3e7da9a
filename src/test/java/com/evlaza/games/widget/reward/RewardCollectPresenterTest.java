package com.evlaza.games.widget.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.assemble.battle.cn.R;
import com.evlaza.games.GameHost;
import com.evlaza.games.TestServer;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.model.cash.types.BalanceResult;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The collect overlay the game screen shows after a cash or joy reward. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RewardCollectPresenterTest {

  @Before
  public void setUp() throws Exception {
    TestServer.get();
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
  }

  @After
  public void tearDown() {
    GameHost.finish();
  }

  @Test
  public void cashOverlayShowsTheBalancePlaysItsSoundAndAnimationThenGoes() throws Exception {
    UnityMatchGameActivity game = GameHost.start();
    ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
    // The overlay is expected as exactly one new decor child, at this index.
    int children = decor.getChildCount();
    // as a reward's balance arrives (balances are set on the main thread, as is the overlay)
    App.getInstance().updateCashBalance(BalanceResult.create(1234));
    new RewardCollectPresenter(game, 2).show();

    assertEquals(children + 1, decor.getChildCount());
    TextView balance = decor.getChildAt(children).findViewById(R.id.self_property);
    assertEquals("¥12.34", balance.getText().toString());
    assertTrue(GameHost.soundPlayed(com.evlaza.common.R.raw.money_fall));
    // the lottie rain (loaded in the background) plays out, the balance slides away, the overlay goes
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    // The overlay is gone once the child count is back to its earlier value.
    GameHost.await(() -> decor.getChildCount() == children);
  }
}
