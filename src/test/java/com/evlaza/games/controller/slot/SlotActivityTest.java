/*
 * Drives the slot screen end to end under Robolectric against the local ApiServer from TestServer.
 * Each test signs in as a guest on the game screen and sets up the user's spin state by calling
 * the server's endpoints directly with the user's token. It then opens SlotActivity through the
 * game's page request and checks both the views and the server's request log. Counts are taken
 * from the log before an action and compared after it, so only that action's requests are
 * measured, whatever the log already held. The main looper is driven by hand through await and
 * click.
 */
package com.evlaza.games.controller.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.assemble.battle.cn.R;
import com.bytedance.msdk.api.MediationNetwork;
import com.evlaza.games.TestServer;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.slot.adapter.SlotAdapter;
import com.evlaza.games.controller.slot.fragment.SlotFragment;
import com.evlaza.games.controller.slot.fragment.SlotRewardDialog;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.utils.DeepLinkRouter;
import com.evlaza.model.slot.types.Slot;
import com.google.gson.JsonParser;
import com.umeng.analytics.MobclickAgent;

import apiserver.ApiServer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The lucky slot, opened from the game screen by the deep link assemble://lucky_slot. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SlotActivityTest {
  /**
   * The analytics event as it prints among MobclickAgent's recorded events; the rewarded-video
   * test expects it after the fifth reward-dialog close and not before.
   */
  private static final String INTERSTITIAL = "custom_ad_interstitial_path{content_type=slot_played_times}";
  /**
   * Set in setUp; read for its request log and base URL, and reconfigured per test through its
   * slot refresh interval.
   */
  private ApiServer server;

  @Before
  public void setUp() throws Exception {
    server = TestServer.get();
    // A long refill interval, so no spin is refilled during a test unless the test lowers it.
    server.setSlotRefreshSeconds(600);
    // Ads load, so the reward video behind the ad button and the no-spins option can play.
    MediationNetwork.setFill(true);
    // Later checks search every recorded event, so events from an earlier test must not linger.
    MobclickAgent.clearRecordedEvents();
    // frames come only as the clock advances: the broadcast ticker asks for frames for ever
    ShadowChoreographer.setPaused(true);
    // Stores the consent flag that the splash screen's Agree button sets, so the app runs as after
    // consent.
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
  }

  /** Runs the main looper, the clock advancing 20 ms a turn, until the condition holds. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // At most 1000 turns of 20 ms, about 20 s of looper time; the condition is checked before each
    // turn. The real sleep lets network work on other threads move on between turns.
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    // Fails the test if the condition still does not hold once the turns run out.
    assertTrue(condition.getAsBoolean());
  }

  private int count(String request) {
    // Log entries read as method and path, such as "GET /lucky_slot/info", and must match exactly.
    return (int) server.requestLog().stream().filter(request::equals).count();
  }

  /** What the signed-in user did earlier or elsewhere: calls to the server; the last answer. */
  private String call(String method, String path, int times) throws Exception {
    // Stays null when times is 0, so such a call returns null.
    String body = null;
    for (int i = 0; i < times; i++) {
      // OkHttp requires a body for POST and forbids one for GET, hence the empty body only for
      // POST. The token travels as a query parameter.
      try (Response response = new OkHttpClient().newCall(new Request.Builder()
          .url(server.baseUrl() + path + "?token=" + App.getInstance().getSelf().getToken())
          .method(method, method.equals("POST") ? RequestBody.create(null, new byte[0]) : null).build()).execute()) {
        // Each response is closed by the try block; only the last call's body is returned.
        body = response.body().string();
      }
    }
    return body;
  }

  private long serverJoy() throws Exception {
    // Reads the balance field of the JSON object that /joy/balance answers with.
    return JsonParser.parseString(call("GET", "/joy/balance", 1)).getAsJsonObject().get("balance").getAsLong();
  }

  /** The game screen, signed in as a guest. */
  private static UnityMatchGameActivity startGame() throws Exception {
    UnityMatchGameActivity game = Robolectric.buildActivity(UnityMatchGameActivity.class).setup().get();
    // The guest sign-in finishes asynchronously after setup, so later server calls wait for its
    // token.
    await(() -> App.getInstance().isLogin());
    return game;
  }

  /** The game asks for the slot page as Unity does; the screen is up once its info is shown. */
  private static ActivityController<SlotActivity> openSlot(UnityMatchGameActivity game) throws Exception {
    game.gameOpenAppPage("lucky_slot");
    // The start is posted asynchronously; peeking leaves the intent in place until it is taken
    // below.
    await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    // Taking the intent removes it, so a later peek sees only newer starts.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(SlotActivity.class.getName(), intent.getComponent().getClassName());
    // Robolectric only records the start, so the slot screen is built from the recorded intent.
    ActivityController<SlotActivity> slot = Robolectric.buildActivity(SlotActivity.class, intent).setup();
    RecyclerView reel = slot.get().findViewById(R.id.slot_3);
    await(() -> reel.getAdapter() != null);
    return slot;
  }

  private static String text(SlotActivity slot, int id) {
    return ((TextView) slot.findViewById(id)).getText().toString();
  }

  /** Taps the view; a frame passes (a pending layout holds back the posted tap until then). */
  private static void click(View view) {
    view.performClick();
    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
  }

  private static SlotRewardDialog rewardDialog(SlotActivity slot) {
    // Assumes the SlotFragment is the activity's first fragment; the reward dialog lives in its
    // child fragment manager.
    Fragment fragment = slot.getSupportFragmentManager().getFragments().get(0);
    return (SlotRewardDialog) ((SlotFragment) fragment).getChildFragmentManager().findFragmentByTag("SlotRewardDialog");
  }

  /** Waits until the reels have stopped and the reward dialog is up. */
  private static View awaitReward(SlotActivity slot) throws Exception {
    // The fragment alone is not enough: requireView below needs the dialog to have been created.
    await(() -> rewardDialog(slot) != null && rewardDialog(slot).getDialog() != null);
    return rewardDialog(slot).requireView();
  }

  /** The symbol in the middle of a reel. */
  private static Slot middleSymbol(SlotActivity slot, int reelId) {
    RecyclerView reel = slot.findViewById(reelId);
    // The child under the reel's centre point is the one the spin stopped on.
    View middle = reel.findChildViewUnder(reel.getWidth() / 2f, reel.getHeight() / 2f);
    SlotAdapter adapter = (SlotAdapter) reel.getAdapter();
    // Adapter positions run past the symbol list and wrap: position 23 over 7 symbols picks symbol
    // 23 % 7 = 2.
    return adapter.getData().get(reel.getChildAdapterPosition(middle) % adapter.getData().size());
  }

  @Test
  public void openingLoadsTheInfoAndShowsSpinsLeftAndTheRefillCountdown() throws Exception {
    UnityMatchGameActivity game = startGame();
    server.setSlotRefreshSeconds(0);
    // With the interval at 0 the reset counts as a refill that is due right away.
    call("POST", "/lucky_slot/reset_user_left_count", 1); // refilled now: the next one is due in 10 s
    server.setSlotRefreshSeconds(10);
    call("POST", "/lucky_slot/spin_normal", 1);
    // Baseline taken after the direct calls, so the assertion below sees only the screen's own
    // request.
    int infos = count("GET /lucky_slot/info");

    SlotActivity slot = openSlot(game).get();

    assertEquals(infos + 1, count("GET /lucky_slot/info"));
    // 15 spins when full, one already spent on the server.
    assertEquals("14", text(slot, R.id.left_count));
    TextView countdown = slot.findViewById(R.id.slot_countdown);
    await(() -> countdown.getVisibility() == View.VISIBLE);
    // The message includes the countdown text so a mismatch shows what was displayed.
    assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("\\+1 spin in 00:\\d\\d"));
    // The refill due 10 s after the reset brings the count back to full, and the countdown hides
    // again.
    await(() -> text(slot, R.id.left_count).equals("15"));
    assertEquals(View.GONE, countdown.getVisibility());
  }

  @Test
  public void spinStopsTheReelsOnTheDrawnSymbolsAndShowsTheReward() throws Exception {
    SlotActivity slot = openSlot(startGame()).get();
    // Read from the server before the spin, so the difference below is this spin's win alone.
    long joy = serverJoy();
    int spins = count("POST /lucky_slot/spin_normal");

    click(slot.findViewById(R.id.start_slot));
    View reward = awaitReward(slot);

    assertEquals(spins + 1, count("POST /lucky_slot/spin_normal"));
    // The screen's count drops by the one spin from 15.
    assertEquals("14", text(slot, R.id.left_count));
    float multiples = 0;
    for (int reel : new int[] {R.id.slot_1, R.id.slot_2, R.id.slot_3}) {
      multiples += middleSymbol(slot, reel).multiple();
    }
    long won = serverJoy() - joy;
    // Traced: middle multiples 1.5, 0.5 and 2 sum to 4, and 10 × 4 gives a win of 40.
    assertEquals(Math.round(10 * multiples), won); // the server's basic value is 10
    assertEquals(String.valueOf(won), ((TextView) reward.findViewById(R.id.reward_amount)).getText().toString());
  }

  @Test
  public void rewardVideoCreditsTheMultipliedRewardAndEveryFifthCloseShowsAnInterstitial() throws Exception {
    // Three closes already counted, so this test's first close is the fourth and its second the
    // fifth.
    TestServer.seedPreferences("com.assemble.battle.cn_preferences", "<long name=\"slot_play_count\" value=\"3\" />\n");
    SlotActivity slot = openSlot(startGame()).get();
    click(slot.findViewById(R.id.start_slot));
    View reward = awaitReward(slot);
    // The amount the dialog shows, which the credit below is computed from.
    int value = Integer.parseInt(((TextView) reward.findViewById(R.id.reward_amount)).getText().toString());
    long joy = serverJoy();
    int rewards = count("POST /ad/receive_reward");

    click(reward.findViewById(R.id.ad_button));
    await(() -> "Reward received".equals(ShadowToast.getTextOfLatestToast()));

    assertEquals(rewards + 1, count("POST /ad/receive_reward"));
    // Traced: 15 doubles to 30, 35 stays 35, 60 is capped at 50.
    long credit = value >= 50 ? 50 : value <= 20 ? value * 2L : value; // the reward's cap and multiples
    // Checked against the app's own user info, which the reward response must have updated.
    assertEquals(joy + credit, App.getInstance().getCurrentUserInfo().joy_amount());
    assertFalse("the fourth close", MobclickAgent.getRecordedEvents().toString().contains(INTERSTITIAL));

    click(slot.findViewById(R.id.start_slot));
    // The plain button closes the dialog without a video; this is the fifth close.
    click(awaitReward(slot).findViewById(R.id.button));
    await(() -> MobclickAgent.getRecordedEvents().toString().contains(INTERSTITIAL));
  }

  @Test
  public void withNoSpinsLeftTheVideoAddsFive() throws Exception {
    UnityMatchGameActivity game = startGame();
    call("POST", "/lucky_slot/spin_normal", 15);
    SlotActivity slot = openSlot(game).get();
    // All 15 spins spent on the server before the screen opened.
    assertEquals("0", text(slot, R.id.left_count));
    assertEquals("Watch a video for 5 free spins", text(slot, R.id.slot_option));
    int increases = count("POST /lucky_slot/incr_user_left_count");

    // With no spins left the button plays a video instead of spinning.
    click(slot.findViewById(R.id.start_slot));

    await(() -> text(slot, R.id.left_count).equals("5"));
    // One increase request, made after the video.
    assertEquals(increases + 1, count("POST /lucky_slot/incr_user_left_count"));
    assertEquals("Spin", text(slot, R.id.slot_option));
  }

  @Test
  public void tickerScrollsBroadcastLinesUntilHiddenAndCloseWaitsForTheSpin() throws Exception {
    ActivityController<SlotActivity> controller = openSlot(startGame());
    SlotActivity slot = controller.get();
    ViewGroup ticker = slot.findViewById(R.id.broadcast);
    // Waits for at least two broadcast lines.
    await(() -> ticker.getChildCount() > 1);
    // Each line names the signed-in user, then a first name and initial, then either a plain win
    // or a jackpot with a decimal amount.
    Pattern line = Pattern.compile(Pattern.quote(App.getInstance().getUserName())
        + ", ([A-Z][a-z]+ [A-Z]\\.) just (won (\\d\\.\\d+) on the lucky slot|hit the jackpot and won (\\d\\.\\d+))!");
    for (int i = 0; i < ticker.getChildCount(); i++) {
      String text = ((TextView) ticker.getChildAt(i)).getText().toString();
      assertTrue(text, line.matcher(text).matches());
    }
    View last = ticker.getChildAt(ticker.getChildCount() - 1);
    float x = last.getTranslationX();
    // With the choreographer paused, animation frames come only from this clock advance.
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    // A smaller translation means the line has moved left.
    assertTrue("scrolls", last.getTranslationX() < x);

    // Pausing the activity must halt the ticker; the same 500 ms then leaves the line where it
    // was.
    controller.pause();
    x = last.getTranslationX();
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    assertEquals("stopped while hidden", x, last.getTranslationX(), 0f);
    controller.resume();

    click(slot.findViewById(R.id.start_slot));
    // Close is ignored while the reels are turning.
    click(slot.findViewById(R.id.close));
    assertFalse("a spin is running", slot.isFinishing());
    click(awaitReward(slot).findViewById(R.id.button));
    // With the dialog closed and no spin running, close finishes the screen.
    click(slot.findViewById(R.id.close));
    assertTrue(slot.isFinishing());
  }

  @Test
  public void jackpotSpinWithoutSpinsLeftOnTheServerRefreshesTheInfo() throws Exception {
    UnityMatchGameActivity game = startGame();
    call("POST", "/lucky_slot/spin_normal", 15);
    call("POST", "/lucky_slot/incr_user_left_count", 1);
    call("POST", "/lucky_slot/spin_normal", 5);
    // 15 normal spins, 5 added, 5 more spent and 5 added again: 20 used in all.
    call("POST", "/lucky_slot/incr_user_left_count", 1); // 20 spins used: the jackpot spin is due
    SlotActivity slot = openSlot(game).get();
    // The screen shows the 5 newly added spins.
    assertEquals("5", text(slot, R.id.left_count));
    // The server now holds none, while the screen still shows 5.
    call("POST", "/lucky_slot/spin_jackpot", 5); // spent elsewhere
    int spins = count("POST /lucky_slot/spin_jackpot");
    int refreshes = count("POST /lucky_slot/reset_user_left_count");

    click(slot.findViewById(R.id.start_slot));

    // The failed jackpot spin leads to a reset request and a refreshed count of 0.
    await(() -> text(slot, R.id.left_count).equals("0"));
    assertEquals(spins + 1, count("POST /lucky_slot/spin_jackpot"));
    assertEquals(refreshes + 1, count("POST /lucky_slot/reset_user_left_count"));
    assertEquals("Watch a video for 5 free spins", text(slot, R.id.slot_option));
    // No reward dialog after a spin the server had no spins for.
    assertNull(rewardDialog(slot));
    click(slot.findViewById(R.id.close));
    assertTrue("no spin is running", slot.isFinishing());
  }

  @Test
  public void signedOutTheLinkOpensTheGameAndARestoredScreenShowsTheBundledSlot() throws Exception {
    // Baselines: the bundled screen below must add no slot request.
    int infos = count("GET /lucky_slot/info");
    int spins = count("POST /lucky_slot/spin_normal");
    RuntimeEnvironment.getApplication(); // the app starts, signed out
    // With no one signed in, the link opens the game screen rather than the slot screen.
    DeepLinkRouter.route("assemble://lucky_slot");
    await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(UnityMatchGameActivity.class.getName(), next.getComponent().getClassName());
    // The extra marks the start as coming from the sign-in check.
    assertTrue(next.getBooleanExtra("login_interceptor", false));

    // Built without an intent, so no page request or signed-in user is behind it.
    SlotActivity slot = Robolectric.buildActivity(SlotActivity.class).setup().get(); // as the system restores it
    RecyclerView reel = slot.findViewById(R.id.slot_1);
    await(() -> reel.getAdapter() != null);
    assertEquals(7, ((SlotAdapter) reel.getAdapter()).getData().size()); // lucky_slot.json's symbols
    assertEquals("0", text(slot, R.id.left_count));
    assertEquals("Spin", text(slot, R.id.slot_option));
    // A tap here neither spins nor calls the server.
    click(slot.findViewById(R.id.start_slot));
    assertNull(rewardDialog(slot));
    assertEquals(infos, count("GET /lucky_slot/info"));
    assertEquals(spins, count("POST /lucky_slot/spin_normal"));
  }
}
