/*
 * Drives the game screen end to end under Robolectric against the shared test server. Each test
 * starts the activity and stands in for the Unity engine by calling the activity's game* methods
 * on a separate thread. It then reads the results from recorded UnityPlayer messages, recorded
 * Umeng and Tracking events, the server's request log, views, dialogs, toasts and started intents.
 * Request counts are compared as differences because the server's log outlives a single test.
 * Every screen built is kept in screens, so tearDown can take each one through pause, stop and
 * destroy.
 */
package com.evlaza.games.controller.unity_match_game;

import static com.evlaza.games.GameHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.assemble.battle.cn.R;
import com.evlaza.common.di.provider.GsonProvider;
import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.common.pref.DevicePreferences;
import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.common.widget.extra.CashAutoRefreshEvent;
import com.evlaza.games.TestServer;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.slot.SlotActivity;
import com.evlaza.games.controller.unity_match_game.fragment.LuckyBagDialog;
import com.evlaza.games.controller.unity_match_game.fragment.LuckyBagRuleDialog;
import com.evlaza.games.controller.unity_match_game.fragment.SpecialRewardDialog;
import com.evlaza.games.controller.upgrade.UpgradeActivity;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.event.PushTokenEvent;
import com.evlaza.games.utils.event.BranchDataEvent;
import com.evlaza.games.utils.event.RefreshJoyEvent;
import com.evlaza.games.utils.event.RemoteConfigActiveEvent;
import com.evlaza.games.widget.LuckyBagView;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.common.types.VersionInfo;
import com.bytedance.msdk.api.MediationNetwork;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.unity3d.player.UnityPlayer;

import apiserver.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The game screen: Unity calls its game* methods from the engine's thread and is answered by messages. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UnityMatchGameActivityTest {
  /**
   * Name of the app's default shared preferences file, where pref_self and remote_config entries
   * are seeded before a start.
   */
  private static final String PREFS = "com.assemble.battle.cn_preferences";
  /**
   * Entry seeded into the "device" preferences file before every test, setting compliance_check to
   * true.
   */
  private static final String COMPLIANCE = "<boolean name=\"compliance_check\" value=\"true\" />\n";
  private ApiServer server;
  /**
   * Every controller built by launch, oldest first; launch returns the newest, and tearDown ends
   * them all.
   */
  private final List<ActivityController<UnityMatchGameActivity>> screens = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    server = TestServer.get();
    TestServer.seedPreferences("device", COMPLIANCE);
    // The recorded messages and events are static and outlive a test, so they are cleared. Ad fill
    // is set back to true because some tests turn it off.
    UnityPlayer.clearSentMessages();
    MobclickAgent.clearRecordedEvents();
    Tracking.clearRecordedEvents();
    MediationNetwork.setFill(true);
  }

  /** The screens end, so that their timers and requests do not reach the next test's app. */
  @After
  public void tearDown() {
    screens.forEach(screen -> screen.pause().stop().destroy());
    ShadowLooper.idleMainLooper();
  }

  /**
   * Waits for the login after launching, so use this rather than launch when a test reads the uid
   * or the token.
   */
  private UnityMatchGameActivity start() throws Exception {
    UnityMatchGameActivity activity = launch();
    await(() -> App.getInstance().isLogin());
    return activity;
  }

  private UnityMatchGameActivity launch() {
    screens.add(Robolectric.buildActivity(UnityMatchGameActivity.class).setup());
    // The controller just added is the last one in screens.
    return screens.get(screens.size() - 1).get();
  }

  /** Preferences an earlier start left: a guest signed in on this device (no avatar), plus entries. */
  private void seedSignedIn(String entries) throws Exception {
    // Requests a fresh guest login from the server with a device id unique to this call, so each
    // seeded account is new.
    try (Response response = new OkHttpClient().newCall(new Request.Builder()
        .url(server.baseUrl() + "/tokens/device")
        .header("Authorization", "Basic aWQ6c2VjcmV0")
        .post(new FormBody.Builder().add("device_id", "device-" + System.nanoTime()).build())
        .build()).execute()) {
      JsonObject self = new Gson().fromJson(response.body().string(), JsonObject.class);
      // Removes the avatar field, so the seeded self is a guest with no avatar; the
      // gameInitCompleted test expects an empty avatarUrl.
      self.remove("avatar_url");
      // Escapes the JSON for the XML preferences file. The & goes first so the entities added by
      // the later replacements are not escaped again. The extra entries follow the pref_self
      // string in the same file.
      TestServer.seedPreferences(PREFS, "<string name=\"pref_self\">"
          + self.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;") + "</string>\n"
          + entries);
    }
  }

  /** Calls into the activity the way Unity does: from the engine's own thread. */
  private static void unity(Runnable call) throws InterruptedException {
    // One-element holder so the lambda can hand a failure back to the test thread; join makes the
    // written value visible after the thread ends.
    Throwable[] failure = new Throwable[1];
    Thread engine = new Thread(() -> {
      try {
        call.run();
      } catch (Throwable e) {
        failure[0] = e;
      }
    }, "UnityMain");
    engine.start();
    // Blocks until the call has finished, so the call never overlaps the checks that follow.
    engine.join();
    if (failure[0] != null) {
      throw new AssertionError("Unity's call failed", failure[0]);
    }
    // Work that the call posted to the main looper runs before the test checks anything.
    ShadowLooper.idleMainLooper();
  }

  private static void idle(long seconds) {
    // Advances the main looper's clock by that many seconds and runs the delayed tasks that fall
    // due, such as ad and video timers.
    ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
  }

  /** The arguments of the messages sent to Unity's EvlaZaSystem with this method, oldest first. */
  private static List<JsonObject> sent(String method) {
    List<JsonObject> args = new ArrayList<>();
    for (UnityPlayer.Message message : UnityPlayer.getSentMessages()) {
      if (message.gameObject.equals("EvlaZaSystem") && message.method.equals(method)) {
        args.add(new Gson().fromJson(message.arg, JsonObject.class));
      }
    }
    return args;
  }

  private static JsonObject last(String method) {
    List<JsonObject> args = sent(method);
    // Returns null when no message with that method was sent, which lets a test check that no
    // answer has arrived yet.
    return args.isEmpty() ? null : args.get(args.size() - 1);
  }

  /** The Umeng events of that name, as "content_type" or their parameters. */
  private static List<String> events(String name) {
    // An event with a content_type parameter maps to that value; any other event maps to the text
    // of its whole parameter map.
    return MobclickAgent.getRecordedEvents().stream().filter(e -> e.name.equals(name))
        .map(e -> e.params.getOrDefault("content_type", e.params.toString())).collect(Collectors.toList());
  }

  private int count(String prefix) {
    // A prefix match, so lines with a query string or an id in the path, such as "POST
    // /lucky_bag/7/open", still count.
    return (int) server.requestLog().stream().filter(line -> line.startsWith(prefix)).count();
  }

  /** The next activity the app starts. */
  private static Intent started() throws InterruptedException {
    Intent[] next = new Intent[1];
    // Polls until an intent has been started. The first hit is stored in next[0], and the
    // short-circuit stops later polls from taking a second intent off the queue.
    await(() -> next[0] != null
        || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    return next[0];
  }

  private static <T extends DialogFragment> T dialog(UnityMatchGameActivity activity, Class<T> type) {
    // Dialogs are found by a tag equal to their class's simple name; a dialog that is not shown
    // gives null.
    return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
  }

  private static LuckyBagView luckyBag(UnityMatchGameActivity activity) {
    // Returns the first LuckyBagView that is a direct child of R.id.parent, or null if there is
    // none.
    ViewGroup parent = activity.findViewById(R.id.parent);
    for (int i = 0; i < parent.getChildCount(); i++) {
      if (parent.getChildAt(i) instanceof LuckyBagView) {
        return (LuckyBagView) parent.getChildAt(i);
      }
    }
    return null;
  }

  @Test
  public void gameInitSendsTheUserAndSendsItAgainWhenABalanceChanges() throws Exception {
    seedSignedIn("");
    UnityMatchGameActivity activity = start();

    // gameInitCompleted is the call after which NativeSetUserInfo is sent and the lucky bag is
    // present.
    unity(activity::gameInitCompleted);

    JsonObject user = last("NativeSetUserInfo");
    assertEquals(App.getInstance().getUid(), user.get("uid").getAsLong());
    assertTrue(user.get("isGuest").getAsBoolean());
    assertEquals("a guest has no avatar", "", user.get("avatarUrl").getAsString());
    assertFalse(user.get("fake").getAsBoolean());
    JsonObject environment = user.getAsJsonObject("environment");
    assertEquals(App.getInstance().getSelf().getToken(), environment.get("token").getAsString());
    assertEquals("CN", environment.get("deviceCountry").getAsString());
    assertNotNull("the lucky bag floats over the game", luckyBag(activity));

    int sends = sent("NativeSetUserInfo").size();
    // A change in the joy balance must cause exactly one more NativeSetUserInfo, carrying the new
    // value.
    App.getInstance().updateJoyBalance(1234);
    ShadowLooper.idleMainLooper();
    assertEquals(sends + 1, sent("NativeSetUserInfo").size());
    assertEquals(1234, last("NativeSetUserInfo").get("joyBalance").getAsLong());
  }

  @Test
  public void levelEventsReachAnalyticsAndKeepTheMaxLevel() throws Exception {
    // A remote config value is seeded under the "remote_config:" prefix and read back below
    // through gameObtainRemoteConfig.
    TestServer.seedPreferences(PREFS, "<string name=\"remote_config:remote_level_cap\">30</string>\n");
    UnityMatchGameActivity activity = start();

    unity(() -> activity.gameEnterLevel(3));
    unity(() -> activity.gameCompleteLevel(3));
    unity(() -> activity.gameEnterLevel(4));
    unity(() -> activity.gameExitLevel(4));
    // Completing level 2 after level 3 gives level_finish 2 but no player_level event, and the
    // stored maximum stays at 3.
    unity(() -> activity.gameCompleteLevel(2));
    unity(() -> activity.gameLogEvent("custom_level_tip", "{\"level\":\"4\"}"));

    // Keeps only the events that carry a level parameter. gameExitLevel shows up as level_fail,
    // and player_level 3 follows level_finish 3.
    assertEquals(List.of("level_start 3", "level_finish 3", "player_level 3", "level_start 4", "level_fail 4",
        "level_finish 2", "custom_level_tip 4"), MobclickAgent.getRecordedEvents().stream()
            .filter(e -> e.params.containsKey("level")).map(e -> e.name + " " + e.params.get("level"))
            .collect(Collectors.toList()));
    assertEquals("level 3 is a milestone (event_2), reached once",
        List.of("event_1", "event_2", "event_1"), Tracking.getRecordedEvents().stream()
            .map(e -> e.name).filter(n -> n.startsWith("event_")).collect(Collectors.toList()));
    assertEquals(3, DefaultPreferences.getInt("match_3_finished_max_level", 0));
    assertEquals("30", activity.gameObtainRemoteConfig("remote_level_cap"));
    // An unknown key comes back as an empty string, not null.
    assertEquals("", activity.gameObtainRemoteConfig("remote_unknown"));
  }

  @Test
  public void interstitialShowsAndRewardVideoAnswersUnityWithItsOutcome() throws Exception {
    UnityMatchGameActivity activity = start();
    unity(() -> activity.gameShowInterstitialAd("{\"channel\":\"level_end\"}"));
    // Six seconds of looper time let the interstitial's delayed work run before its path event is
    // read.
    idle(6);
    assertEquals(List.of("level_end"), events("custom_ad_interstitial_path"));

    unity(() -> activity.gameShowRewardVideoAd("{\"channel\":\"extra_moves\"}"));
    assertNull("no answer while the video plays", last("NativeShowRewardVideoAd"));
    // Fill is turned off only after the call, so the video already requested still plays. Idling
    // six seconds lets it end and answer isSuccess 1.
    MediationNetwork.setFill(false);
    idle(6);
    assertEquals("{\"channel\":\"extra_moves\",\"isSuccess\":1}", last("NativeShowRewardVideoAd").toString());

    // With no fill, the answer comes back at once with isSuccess 0, and an ad_none toast is shown.
    unity(() -> activity.gameShowRewardVideoAd("{\"channel\":\"extra_moves\"}"));
    assertEquals("{\"channel\":\"extra_moves\",\"isSuccess\":0}", last("NativeShowRewardVideoAd").toString());
    assertEquals(activity.getString(R.string.ad_none), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void togglesShowPlaceAndHideTheirViews() throws Exception {
    // remote_unity_show_mrec is seeded as 1 before the start, and the mrec container is expected
    // to show below.
    TestServer.seedPreferences(PREFS, "<string name=\"remote_config:remote_unity_show_mrec\">1</string>\n");
    UnityMatchGameActivity activity = start();
    unity(activity::gameInitCompleted);
    ViewGroup banner = activity.findViewById(R.id.ad_container);
    ViewGroup mrec = activity.findViewById(R.id.mrec_container);
    ViewGroup nativeAd = activity.findViewById(R.id.nativeAd);
    LuckyBagView bag = luckyBag(activity);

    unity(() -> activity.gameToggleBanner("{\"channel\":\"home\",\"status\":1}"));
    unity(() -> activity.gameToggleMrec("{\"channel\":\"pause\",\"status\":1}"));
    // position 0.25 becomes a top margin of a quarter of the screen height; for example, a screen
    // 1920 px high gives (int) (0.25 * 1920) = 480.
    unity(() -> activity.gameToggleNativeAd("{\"channel\":\"win\",\"status\":1,\"position\":0.25}"));
    // rowPercent scales the screen width into the left margin and columnPercent scales the height
    // into the top margin; for example, 0.5 of a screen 1080 px wide gives 540.
    unity(() -> activity.gameToggleLuckyBag("{\"rowPercent\":0.5,\"columnPercent\":0.1,\"status\":1}"));
    ShadowLooper.idleMainLooper();

    for (ViewGroup ad : new ViewGroup[] {banner, mrec, nativeAd}) {
      assertEquals(View.VISIBLE, ad.getVisibility());
      assertEquals(1, ad.getChildCount());
    }
    assertEquals((int) (0.25 * ScreenUtils.getScreenHeight()),
        ((RelativeLayout.LayoutParams) nativeAd.getLayoutParams()).topMargin);
    RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) bag.getLayoutParams();
    assertEquals((int) (0.5 * ScreenUtils.getScreenWidth()), place.leftMargin);
    assertEquals((int) (0.1 * ScreenUtils.getScreenHeight()), place.topMargin);
    assertEquals(View.VISIBLE, bag.getVisibility());

    // Status 0 hides each view. The native ad also loses its child, while the banner keeps its
    // view for the reshow checked below.
    unity(() -> activity.gameToggleBanner("{\"channel\":\"home\",\"status\":0}"));
    unity(() -> activity.gameToggleMrec("{\"channel\":\"pause\",\"status\":0}"));
    unity(() -> activity.gameToggleNativeAd("{\"channel\":\"win\",\"status\":0}"));
    unity(() -> activity.gameToggleLuckyBag("{\"status\":0}"));
    assertEquals(View.GONE, banner.getVisibility());
    assertEquals(View.GONE, mrec.getVisibility());
    assertEquals(View.INVISIBLE, nativeAd.getVisibility());
    assertEquals(0, nativeAd.getChildCount());
    assertEquals(View.INVISIBLE, bag.getVisibility());

    unity(() -> activity.gameToggleBanner("{\"channel\":\"level\",\"status\":1}"));
    assertEquals("the banner shown again is the same one", 1, banner.getChildCount());
    // The path is logged on each show and not on a hide, so the hide in between adds nothing.
    assertEquals(List.of("home", "level"), events("custom_ad_banner_path"));

    unity(() -> activity.gameVibrator(120));
    assertEquals(120, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    unity(() -> activity.refreshAlbum("/sdcard/Pictures/level.png"));
    List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    // The media scan request is the most recent broadcast.
    Intent scan = broadcasts.get(broadcasts.size() - 1);
    assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    assertEquals("file:///sdcard/Pictures/level.png", scan.getDataString());
  }

  @Test
  public void openAppPageRoutesTheLinkAndShareSharesIt() throws Exception {
    UnityMatchGameActivity activity = start();

    // "lucky_slot" routes to the slot screen, and "joy_redeem" routes to a web page whose url
    // holds /gp/wheel; each route logs its own event.
    unity(() -> activity.gameOpenAppPage("lucky_slot"));
    assertEquals(SlotActivity.class.getName(), started().getComponent().getClassName());
    unity(() -> activity.gameOpenAppPage("joy_redeem"));
    Intent page = started();
    assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
    assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("/gp/wheel"));
    assertEquals(1, events("custom_unity_game_slot").size());
    assertEquals(1, events("custom_unity_game_joy").size());

    // leaving the joy spin page shows an interstitial on the game
    Robolectric.buildActivity(WebViewActivity.class, page).create().get().finish();
    idle(1);
    assertEquals(List.of("quit_joy_spin"), events("custom_ad_interstitial_path"));

    int shares = ShareAction.getShared().size();
    // A share that names a package goes to that platform through ShareAction. A share without one
    // falls back to the system chooser, with content and url joined by a space.
    unity(() -> activity.gameShare("{\"package_name\":\"com.tencent.mobileqq\",\"url\":\"https://a.example/i\","
        + "\"title\":\"Join\",\"content\":\"Play with me\",\"thumb_url\":\"https://a.example/t.png\"}"));
    ShareAction share = ShareAction.getShared().get(shares);
    assertEquals(SHARE_MEDIA.QQ, share.getPlatform());
    assertEquals("https://a.example/i", share.getWeb().toUrl());
    unity(() -> activity.gameShare("{\"url\":\"https://a.example/i\",\"content\":\"Play with me\"}"));
    Intent chooser = started();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("Play with me https://a.example/i",
        ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void aForcedUpdateOpensTheUpgradeScreen() throws Exception {
    // The server reports a forced update. The finally block resets it, because the same server
    // serves later tests.
    server.setLatestVersion("1.4.0", 300, true);
    try {
      start();
      Intent upgrade = started();
      assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
      VersionInfo info = upgrade.getParcelableExtra("version_info");
      assertEquals("1.4.0", info.latest());
      assertTrue(info.force_update());
      // A start that routes to the upgrade screen also stores an empty cross-install list.
      assertEquals("[]", DefaultPreferences.getString("pref_cross_install_app", null));
    } finally {
      server.setLatestVersion(null, 0, false);
    }
  }

  @Test
  public void eventsRefreshTheBalancesAndUploadsHappenOnce() throws Exception {
    UnityMatchGameActivity activity = start();
    // The start's own balance fetches are waited for first, so the counts below measure only the
    // events that follow.
    await(() -> count("GET /bonus_cash/balance") > 0 && count("GET /joy/balance") > 0);
    int cash = count("GET /bonus_cash/balance");
    int joy = count("GET /joy/balance");

    // Each of the four events is expected to cause one more fetch: the two cash events hit
    // bonus_cash and the two joy events hit joy.
    activity.mBus.post(GsonProvider.getGson().fromJson("{\"type\":\"withdrawal_success\"}", WebEvent.class));
    activity.mBus.post(new CashAutoRefreshEvent());
    activity.mBus.post(GsonProvider.getGson().fromJson("{\"type\":\"joy_balance_change\"}", WebEvent.class));
    activity.mBus.post(new RefreshJoyEvent());
    await(() -> count("GET /bonus_cash/balance") >= cash + 2 && count("GET /joy/balance") >= joy + 2);

    int push = count("POST /common/push");
    activity.mBus.post(new PushTokenEvent("fcm-token"));
    await(() -> DefaultPreferences.getBoolean("fcm_message_token_upload", false));
    // A second token, sent after the upload flag is set, must not be uploaded again.
    activity.mBus.post(new PushTokenEvent("fcm-token-2"));
    int branch = count("POST /common/branch_data");
    activity.mBus.postSticky(new BranchDataEvent("{\"+clicked_branch_link\":true}"));
    await(() -> DevicePreferences.getBoolean("has_upload_branch_raw_date", false));
    // A repeated sticky branch event must not upload again. The sleep and idle give any extra
    // request time to reach the log before the counts are compared.
    activity.mBus.postSticky(new BranchDataEvent("{\"+clicked_branch_link\":true}"));
    Thread.sleep(300);
    ShadowLooper.idleMainLooper();
    assertEquals(push + 1, count("POST /common/push"));
    assertEquals(branch + 1, count("POST /common/branch_data"));
  }

  @Test
  public void aPushTokenGotWhileSignedOutIsUploadedAtTheNextLogin() throws Exception {
    UnityMatchGameActivity activity = start();
    App.getInstance().logout();
    // The token arrives while signed out, so the upload is expected only once loginWithGuest has
    // signed in again.
    activity.mBus.post(new PushTokenEvent("fcm-token"));
    int push = count("POST /common/push");
    activity.loginWithGuest(null);
    await(() -> count("POST /common/push") > push);
  }

  @Test
  public void luckyBagShowsItsRuleThenIsReceivedAndOpened() throws Exception {
    UnityMatchGameActivity activity = start();
    unity(activity::gameInitCompleted);
    LuckyBagView bag = luckyBag(activity);

    bag.performClick();
    ShadowLooper.idleMainLooper();
    LuckyBagRuleDialog rule = dialog(activity, LuckyBagRuleDialog.class);
    assertTrue(rule.getDialog().isShowing());
    rule.dismiss();

    // two full bags give joy at once, the third holds cash to open
    for (int i = 1; i <= 3; i++) {
      int received = i;
      // Setting progress to the maximum makes the next click receive a bag. Waiting until the bag
      // is enabled keeps each click from landing while the previous request is still under way.
      DefaultPreferences.putInt("lucky_bag_progress", bag.getMaxProgress());
      bag.performClick();
      await(() -> count("POST /lucky_bag/receive_reward") == received && bag.isEnabled());
    }
    // The first two bags each send a reward window, and the third leaves a LuckyBagDialog to open.
    await(() -> sent("NativeShowRewardWindow").size() == 2 && dialog(activity, LuckyBagDialog.class) != null);

    // The saved bag id is part of the open request's path; after opening, both the id and the
    // progress are reset to 0.
    int id = DefaultPreferences.getInt("lucky_bag_id", 0);
    dialog(activity, LuckyBagDialog.class).requireView().findViewById(R.id.open).performClick();
    // Six seconds of looper time let the reward video finish, and the open request is made after
    // that.
    idle(6);
    await(() -> sent("NativeShowRewardWindow").size() == 3);
    assertEquals(1, count("POST /lucky_bag/" + id + "/open"));
    assertEquals(0, DefaultPreferences.getInt("lucky_bag_id", -1));
    assertEquals(0, DefaultPreferences.getInt("lucky_bag_progress", -1));
    assertTrue(last("NativeShowRewardWindow").get("rewardCashAmount").getAsInt() > 0);
  }

  @Test
  public void offlineRewardAfterAMinuteAwayIsCollectedThroughAVideo() throws Exception {
    // Offline time is stored in seconds; 120 seconds back is more than the minute that the test
    // names.
    long away = System.currentTimeMillis() / 1000 - 120;
    seedSignedIn("<long name=\"user_offline_time\" value=\"" + away + "\" />\n");
    UnityMatchGameActivity activity = start();

    await(() -> dialog(activity, SpecialRewardDialog.class) != null);
    SpecialRewardDialog dialog = dialog(activity, SpecialRewardDialog.class);
    // The stored offline time is renewed on this start.
    assertTrue(DefaultPreferences.getLong("user_offline_time", 0) > away);
    dialog.requireView().findViewById(R.id.open).performClick();
    idle(6);
    await(() -> last("NativeShowRewardWindow") != null);
    assertEquals(1, count("POST /ad/receive_screen_reward"));
    assertTrue(last("NativeShowRewardWindow").get("rewardCashAmount").getAsInt() > 0);
  }

  @Test
  public void offlineRewardWaitsForMoreThanAMinute() throws Exception {
    // Thirty seconds away is under a minute, so no dialog appears and the stored time is left as
    // seeded. The sleep and idle give a late dialog the chance to appear before the checks.
    long away = System.currentTimeMillis() / 1000 - 30;
    seedSignedIn("<long name=\"user_offline_time\" value=\"" + away + "\" />\n");
    UnityMatchGameActivity activity = start();
    Thread.sleep(500);
    idle(3);
    assertNull(dialog(activity, SpecialRewardDialog.class));
    assertEquals(away, DefaultPreferences.getLong("user_offline_time", 0));
  }

  @Test
  public void newcomerRedEnvelopeIsReceivedOnceAndMarkedTakenWhenTheServerSaysSo() throws Exception {
    UnityMatchGameActivity activity = start();
    // A fresh guest account reports itself as new.
    assertTrue(App.getInstance().getSelf().isIs_new());

    activity.mBus.postSticky(new RemoteConfigActiveEvent());
    await(() -> dialog(activity, SpecialRewardDialog.class) != null);
    SpecialRewardDialog dialog = dialog(activity, SpecialRewardDialog.class);
    assertEquals("¥1", ((android.widget.TextView) dialog.requireView().findViewById(R.id.reward_amount)).getText().toString());
    assertTrue(DefaultPreferences.getBoolean("has_get_red_envelope_reward", false));
    // Records every view added to the decor view, to catch the collect overlay that appears when
    // the dialog is dismissed.
    List<View> overlays = new ArrayList<>();
    ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(
        new ViewGroup.OnHierarchyChangeListener() {
          @Override
          public void onChildViewAdded(View parent, View child) {
            overlays.add(child);
          }

          @Override
          public void onChildViewRemoved(View parent, View child) {
          }
        });
    dialog.requireView().findViewById(R.id.open).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("the collect overlay shows on dismiss", 1, overlays.size());
    assertNotNull(overlays.get(0).findViewById(R.id.self_property));

    // With the flag still set, a repeated event is expected to make no request. After the flag is
    // cleared, the next event asks again, gets error 23509 and sets the flag, which gives two
    // requests in all.
    activity.mBus.postSticky(new RemoteConfigActiveEvent());
    DefaultPreferences.putBoolean("has_get_red_envelope_reward", false);
    activity.mBus.postSticky(new RemoteConfigActiveEvent());
    await(() -> DefaultPreferences.getBoolean("has_get_red_envelope_reward", false));
    assertEquals("taken once, then error 23509", 2, count("POST /newb/receive_red_envelope"));
  }

  @Test
  public void dailyLuckySlotOpensOnceADayButNotOnTheFirstRun() throws Exception {
    UnityMatchGameActivity first = start();
    unity(first::gameInitCompleted);
    // On the first run, the daily slot mark is stored as 0 and no slot screen opens.
    assertEquals(0L, DefaultPreferences.getLong("slot_daily_shown", -1L));
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    UnityMatchGameActivity later = launch();
    unity(later::gameInitCompleted);
    assertEquals(SlotActivity.class.getName(), started().getComponent().getClassName());

    // A third launch on the same day opens nothing. The sleep and idle give a late start the
    // chance to show up before the check.
    UnityMatchGameActivity sameDay = launch();
    unity(sameDay::gameInitCompleted);
    Thread.sleep(300);
    ShadowLooper.idleMainLooper();
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}
