/*
 * Opens each game-screen dialog through its ARouter route, on a game screen started by GameHost.
 * It checks the dialog's texts and what its buttons leave behind: callbacks run, preferences,
 * toasts, Umeng events and started intents. Ad fill is set back to true and recorded events are
 * cleared before each test, and GameHost.finish ends the screen after it.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import static com.evlaza.games.GameHost.await;
import static com.evlaza.games.GameHost.click;
import static com.evlaza.games.GameHost.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.assemble.battle.cn.R;
import com.bytedance.msdk.api.MediationNetwork;
import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.games.GameHost;
import com.evlaza.games.TestServer;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.utils.AmountFormatter;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The game screen's dialogs, opened by their routes with the extras the game screen gives. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameDialogsTest {

  @Before
  public void setUp() throws Exception {
    // Only makes sure the shared server is running; its handle is not needed here.
    TestServer.get();
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
    MediationNetwork.setFill(true);
    MobclickAgent.clearRecordedEvents();
  }

  @After
  public void tearDown() {
    GameHost.finish();
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test
  public void luckyBagRuleExplainsAndTheBagOpensAfterTheVideo() throws Exception {
    UnityMatchGameActivity game = GameHost.start();
    // With progress 15 and max_progress 40, the title is expected to show 40 − 15 = 25 still to
    // go.
    DefaultPreferences.putInt("lucky_bag_progress", 15);
    LuckyBagRuleDialog rule = show(game, ARouter.getInstance().build("/main/lucky_bag_rule_dialog")
        .withInt("max_progress", 40));
    assertEquals(game.getString(R.string.lucky_bag_reward_title, "25"), text(rule.requireView(), R.id.title));
    assertEquals(game.getString(R.string.lucky_bag_rule, "40"), text(rule.requireView(), R.id.content));
    click(rule, R.id.close);
    assertFalse(rule.isAdded());

    LuckyBagDialog bag = show(game, ARouter.getInstance().build("/main/lucky_bag_dialog"));
    int[] opened = {0};
    // The open action only counts its calls, so the test sees when and how often the dialog runs
    // it.
    bag.setOpenAction(() -> opened[0]++);
    click(bag, R.id.open);
    assertTrue(MobclickAgent.getRecordedEvents().toString()
        .contains("custom_ad_rewarded_video_path{content_type=lucky_bag_open}"));
    assertEquals("not before the video ends", 0, opened[0]);
    // Advancing by the network's video length lets the rewarded video end; after that the action
    // runs once and the dialog closes.
    ShadowLooper.idleMainLooper(MediationNetwork.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
    await(() -> opened[0] == 1);
    assertFalse(bag.isAdded());
  }

  @Test
  public void luckyBagWithoutAnAdDoesNotOpenAndCloses() throws Exception {
    // With no fill, the video never plays, a toast says there is no ad, and the dialog stays open
    // until it is closed.
    MediationNetwork.setFill(false);
    UnityMatchGameActivity game = GameHost.start();
    LuckyBagDialog bag = show(game, ARouter.getInstance().build("/main/lucky_bag_dialog"));
    int[] opened = {0};
    bag.setOpenAction(() -> opened[0]++);
    click(bag, R.id.open);
    ShadowLooper.idleMainLooper(MediationNetwork.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
    assertEquals(0, opened[0]);
    assertEquals(game.getString(R.string.ad_none), ShadowToast.getTextOfLatestToast());
    assertTrue(bag.isAdded());
    click(bag, R.id.close);
    assertFalse(bag.isAdded());
  }

  @Test
  public void specialRewardCollectsAndThenRunsItsDismissCallback() throws Exception {
    UnityMatchGameActivity game = GameHost.start();
    // 88 is formatted with the currency symbol, giving "¥0.88" as asserted below.
    String amount = App.getInstance().getCurrencySymbol() + AmountFormatter.format(88);
    StringBuilder calls = new StringBuilder();
    // A fresh dialog is shown for each button. open runs collect and then dismiss, while close
    // runs only dismiss, which gives the joined string checked after the loop.
    for (int button : new int[] {R.id.open, R.id.close}) {
      SpecialRewardDialog dialog = show(game, ARouter.getInstance()
          .build("/unity_match_game/special_reward_dialog").withString("reward_amount", amount));
      dialog.setCollectAction(() -> calls.append("collect,"));
      dialog.setOnDismissCallback(() -> calls.append("dismiss;"));
      assertEquals("¥0.88", text(dialog.requireView(), R.id.reward_amount));
      click(dialog, button);
      assertFalse(dialog.isAdded());
    }
    assertEquals("collect,dismiss;dismiss;", calls.toString());
  }

  @Test
  public void rateUsStarsStoreTheFlagAndOpenTheStore() throws Exception {
    UnityMatchGameActivity game = GameHost.start();
    RateUsDialog dialog = show(game, ARouter.getInstance().build("/dialog/rate_us"));
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    // Closing stores no flag and opens no store.
    click(dialog, R.id.close);
    assertFalse(dialog.isAdded());
    assertFalse(DefaultPreferences.getBoolean("has_show_rate_dialog", false));
    assertNull(shadowOf(game).getNextStartedActivity());

    dialog = show(game, ARouter.getInstance().build("/dialog/rate_us"));
    // Tapping the rating view stores the flag and opens the store page for this package.
    click(dialog, R.id.rate_view);
    assertTrue(DefaultPreferences.getBoolean("has_show_rate_dialog", false));
    Intent market = shadowOf(game).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, market.getAction());
    assertEquals("market://details?id=" + game.getPackageName(), market.getDataString());
    assertFalse(dialog.isAdded());
  }

  private static String tapLink(View root, int index) throws InterruptedException {
    TextView text = root.findViewById(R.id.user_agreement);
    // The links are the ClickableSpans in the agreement text, in order: index 0 is the terms and
    // index 1 the privacy page.
    ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
    links[index].onClick(text);
    // peek waits without consuming the intent, and get then takes it off the queue, so the next
    // tap starts from an empty queue.
    await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
  }

  @Test
  public void loginLinksOpenTheWebViewAndTheGuestButtonLogsIn() throws Exception {
    UnityMatchGameActivity game = GameHost.start();
    LoginDialog dialog = show(game, ARouter.getInstance().build("/unity_match_game/login_dialog"));
    assertEquals("https://static-app.example/terms/tos.html", tapLink(dialog.requireView(), 0));
    // The privacy link may carry more text after the page, so only its start is checked.
    assertTrue(tapLink(dialog.requireView(), 1).startsWith("https://static-app.example/terms/privacy.html"));

    // Logs out so the fragment's guest button has a login to make; the fragment is expected to be
    // removed once the login succeeds.
    App.getInstance().logout();
    LoginFragment login = (LoginFragment) ARouter.getInstance().build("/unity_match_game/login_fragment").navigation();
    game.loadRootFragment(R.id.parent, login);
    ShadowLooper.idleMainLooper();
    assertTrue(tapLink(login.requireView(), 1).startsWith("https://static-app.example/terms/privacy.html"));
    login.requireView().findViewById(R.id.guest_login).performClick();
    await(() -> App.getInstance().isLogin() && !login.isAdded());
  }
}
