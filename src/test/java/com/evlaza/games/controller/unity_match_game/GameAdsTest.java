/*
 * Tests the game screen's ads and rewards through AdFacade and AdLifecycleObserver over
 * MediationNetwork, under Robolectric. Outcomes are read from three recorders, Tracking,
 * MobclickAgent and UnityPlayer's sent messages, which setUp clears, and credits from the server's
 * request log. startGame waits for sign-in, a ready rewarded video and two balance updates before
 * a test acts. Tests change MediationNetwork's fill and watch-to-end switches and the
 * remote-config preferences to choose between ad, fallback and cross-promotion paths.
 */
package com.evlaza.games.controller.unity_match_game;

import static com.evlaza.games.GameHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.assemble.battle.cn.R;
import com.bytedance.msdk.api.MediationNetwork;
import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.games.TestServer;
import com.evlaza.games.app.App;
import com.evlaza.games.utils.SplashAdGate;
import com.evlaza.games.widget.ad.AdLifecycleObserver;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.pangle.AdFacade;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;

import apiserver.ApiServer;

import sdk.ads.listener.RewardedAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Ads and rewards on the game screen, through the ad layer over the stand-in mediation SDK. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameAdsTest {
  /**
   * Set in setUp; its request log shows reward credits and config fetches, its base URL is used in
   * cross-promotion links.
   */
  private ApiServer server;

  @Before
  public void setUp() throws Exception {
    server = TestServer.get();
    // Stored consent, so the ad SDK runs as after agreement.
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
    // Ads load, so a rewarded video and an interstitial are ready once the game starts.
    MediationNetwork.setFill(true);
    Tracking.clearRecordedEvents();
    MobclickAgent.clearRecordedEvents();
    // Clears the recorders so each test's contains checks see only its own events.
    UnityPlayer.clearSentMessages();
  }

  /** The game screen, signed in with its balances loaded, with a rewarded video and an interstitial loaded. */
  private static UnityMatchGameActivity startGame() throws InterruptedException {
    // the sign-in refreshes cash and joy: a reward credited before both have landed is overwritten by them
    AtomicInteger balances = new AtomicInteger();
    ((App) RuntimeEnvironment.getApplication()).userProperty().skip(1).subscribe(property -> balances.incrementAndGet());
    UnityMatchGameActivity game = Robolectric.buildActivity(UnityMatchGameActivity.class).setup().get();
    // the providers are static: let this screen's own loads replace what an earlier test left
    ShadowLooper.idleMainLooper();
    // Waits for sign-in, a loaded rewarded video and both balance updates, so a credit cannot be
    // overwritten afterwards.
    await(() -> App.getInstance().isLogin() && AdFacade.isRewardedVideoReady() && balances.get() >= 2);
    return game;
  }

  private static void playVideo() {
    // Advances the clock by one video's length so the ad runs to its end and closes.
    ShadowLooper.idleMainLooper(MediationNetwork.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
  }

  private static List<String> events(List<?> recorded) {
    List<String> names = new ArrayList<>();
    for (Object event : recorded) {
      // Events are compared by their printed form.
      names.add(event.toString());
    }
    return names;
  }

  @Test
  public void rewardedVideoCreditsTheServerReward() throws Exception {
    UnityMatchGameActivity game = startGame();
    List<AdRewardInfo> rewards = new ArrayList<>();
    // as the slot screen's reward dialog does: a slot won 10, the video multiplies it
    new AdLifecycleObserver(game, game.mAdRewardRepository).showRewardVideoAd("lucky_slot",
        "slot_reward_dialog_video_button", 10, info -> {
          rewards.add(info);
          AdLifecycleObserver.rewardConsumer().accept(info);
        });
    // Lets the posted show run, adding the ad's view over the content.
    ShadowLooper.idleMainLooper();
    ViewGroup content = game.findViewById(android.R.id.content);
    // The ad's view is the content's last child.
    View overlay = content.getChildAt(content.getChildCount() - 1);
    assertTrue(((TextView) overlay).getText().toString().startsWith("Rewarded video ad"));
    assertTrue(events(Tracking.getRecordedEvents()).contains("adShow{adPlatform=pangle, adId=945532103, isSuccess=1}"));

    playVideo();
    // The reward arrives after the server answers, off the looper, so it is awaited.
    await(() -> !rewards.isEmpty());
    assertTrue(server.requestLog().contains("POST /ad/receive_reward"));
    AdRewardInfo info = rewards.get(0);
    assertFalse(info.isError());
    // The server's answer for a value of 10 is 30 joy.
    assertEquals(30L, (long) info.joy_amount());
    // The local balance takes the server's balance from the reward answer.
    assertEquals((long) info.joy_balance(), App.getInstance().getCurrentUserInfo().joy_amount());
    assertEquals(game.getString(R.string.toast_reward_provide_successful), ShadowToast.getTextOfLatestToast());
    // Closing the ad removed its view.
    assertEquals(-1, content.indexOfChild(overlay));

    // the next video, closed before its end, is not completed: no reward is due
    ShadowLooper.idleMainLooper();
    List<String> outcome = new ArrayList<>();
    // Reset in finally, since the switch is static and would outlive a failing test.
    MediationNetwork.setWatchToEnd(false);
    try {
      AdFacade.showRewardedVideo(new RewardedAdListener() {
        @Override
        public void onAdCompleted() {
          outcome.add("completed");
        }

        @Override
        public void onAdClosed() {
          outcome.add("closed");
        }
      });
      playVideo();
    } finally {
      MediationNetwork.setWatchToEnd(true);
    }
    // Only the close is reported, never completion.
    assertEquals(List.of("closed"), outcome);
  }

  @Test
  public void noRewardedVideoFallsBackToAnInterstitialOrFails() throws Exception {
    UnityMatchGameActivity game = startGame();
    // Fill off: the video already loaded still plays, but nothing loads after it.
    MediationNetwork.setFill(false);
    // the game's own rewarded video plays; the next one does not load
    game.gameShowRewardVideoAd("{\"channel\":\"extra_life\"}");
    playVideo();
    assertFalse(AdFacade.isRewardedVideoReady());
    List<AdRewardInfo> rewards = new ArrayList<>();
    // With no video ready, the loaded interstitial plays in its place.
    game.showRewardVideoAd("web_other", "web_direct_video", rewards::add);
    playVideo();
    // The reward comes back marked fake, which credits nothing.
    assertTrue("the interstitial stood in: a reward without credit", rewards.get(0).isFake());
    game.showRewardVideoAd("web_other", "web_direct_video", rewards::add);
    ShadowLooper.idleMainLooper();
    // With neither ad ready the answer carries error code 2 and no toast is shown.
    assertEquals(2, rewards.get(1).error_code());
    assertNull(ShadowToast.getTextOfLatestToast());

    game.gameShowRewardVideoAd("{\"channel\":\"extra_life\"}");
    ShadowLooper.idleMainLooper();
    // The engine gets a success for the first video and a failure for this one.
    assertEquals("[EvlaZaSystem.NativeShowRewardVideoAd({\"channel\":\"extra_life\",\"isSuccess\":1}), "
        + "EvlaZaSystem.NativeShowRewardVideoAd({\"channel\":\"extra_life\",\"isSuccess\":0})]",
        UnityPlayer.getSentMessages().toString());
    // The game's own request does toast that no ad is ready.
    assertEquals(game.getString(R.string.ad_none), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void interstitialAnswersTrueOnCloseAndFalseOnError() throws Exception {
    UnityMatchGameActivity game = startGame();
    List<Boolean> answers = new ArrayList<>();
    // Only one interstitial is loaded, so the second call is answered false at once.
    game.showInterstitial("quit_withdraw", answers::add);
    game.showInterstitial("quit_joy_spin", answers::add);
    ShadowLooper.idleMainLooper();
    assertEquals("the second finds no ready ad", List.of(false), answers);
    assertTrue(events(Tracking.getRecordedEvents()).contains("adShow{adPlatform=pangle, adId=945532104, isSuccess=1}"));
    playVideo();
    // Closing the shown ad answers true, after the earlier false.
    assertEquals(List.of(false, true), answers);
  }

  @Test
  public void bannerAndMrecShowInTheirContainers() throws Exception {
    UnityMatchGameActivity game = startGame();
    // Status 1 turns each view on under the given channel.
    game.gameToggleBanner("{\"status\":1,\"channel\":\"game_bottom\"}");
    game.gameToggleMrec("{\"status\":1,\"channel\":\"game_mrec\"}");
    ShadowLooper.idleMainLooper();
    for (int id : new int[] {R.id.ad_container, R.id.mrec_container}) {
      // Each container's first child is the ad view; its first child is clicked.
      ViewGroup banner = (ViewGroup) ((ViewGroup) game.findViewById(id)).getChildAt(0);
      banner.getChildAt(0).performClick();
    }
    assertTrue(events(Tracking.getRecordedEvents()).containsAll(List.of(
        "adShow{adPlatform=pangle, adId=945532101, isSuccess=1}", "adClick{adPlatform=pangle, adId=945532101}",
        "adShow{adPlatform=pangle, adId=945532102, isSuccess=1}", "adClick{adPlatform=pangle, adId=945532102}")));
  }

  @Test
  public void remoteConfigPicksNativeAdOrCrossPromotion() throws Exception {
    UnityMatchGameActivity game = startGame();
    // The config fetch and the cross-promotion list must have landed before the toggles below.
    await(() -> server.requestLog().contains("GET /common/latest_version")
        && DefaultPreferences.contains("pref_cross_install_app"));
    ViewGroup layout = game.findViewById(R.id.nativeAd);
    String toggle = "{\"status\":1,\"channel\":\"game_native\"}";

    game.gameToggleNativeAd(toggle);
    // With the remote key unset the layout hides and stays empty.
    assertEquals("no remote config: hidden", View.INVISIBLE, layout.getVisibility());
    assertEquals(0, layout.getChildCount());

    // "1" chooses the native ad.
    DefaultPreferences.putString(SplashAdGate.PREF_PREFIX + "remote_unity_show_mrec", "1");
    game.gameToggleNativeAd(toggle);
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, layout.getVisibility());
    assertTrue(events(Tracking.getRecordedEvents()).contains("adShow{adPlatform=pangle, adId=945532105, isSuccess=1}"));

    // "2" chooses cross-promotion; this app's own package is left out, so only the other game
    // shows.
    DefaultPreferences.putString(SplashAdGate.PREF_PREFIX + "remote_unity_show_mrec", "2");
    DefaultPreferences.putString("pref_cross_install_app", "[" + crossApp(game.getPackageName(), "Installed")
        + "," + crossApp("com.example.other", "Other Game") + "]");
    game.gameToggleNativeAd(toggle);
    assertEquals(1, layout.getChildCount());
    assertEquals("Other Game", ((TextView) layout.findViewById(R.id.name)).getText().toString());
  }

  private String crossApp(String packageId, String name) {
    // Builds one cross-promotion entry in the stored JSON shape; its click URL points at the test
    // server.
    return "{\"android_package_id\":\"" + packageId + "\",\"android_scheme\":\"\",\"click_url\":\""
        + server.baseUrl() + "/download/x.apk\",\"imp_url\":\"\",\"mrec\":{\"name\":\"" + name
        + "\",\"desc\":\"d\",\"button_text\":\"Play\",\"icon_url\":\"\",\"image_url\":\"\"}}";
  }

  @Test
  public void analyticsEventsReachUmengWithTheirParameters() throws Exception {
    UnityMatchGameActivity game = startGame();
    // The boolean parameter is dropped, and numbers reach the recorded event as strings.
    game.gameLogEvent("unity_level_up", "{\"level\":3,\"mode\":\"hard\",\"score\":1.5,\"boss\":true}");
    // A payload of "undefined" records the event with no parameters.
    game.gameLogEvent("unity_open", "undefined");
    // The game's interstitial logs its channel as content_type.
    game.gameShowInterstitialAd("{\"channel\":\"level_end\"}");
    ShadowLooper.idleMainLooper();
    List<MobclickAgent.RecordedEvent> recorded = MobclickAgent.getRecordedEvents();
    assertTrue(recorded.stream().anyMatch(e -> e.name.equals("unity_level_up")
        && e.params.equals(Map.of("level", "3", "mode", "hard", "score", "1.5"))));
    List<String> events = events(recorded);
    assertTrue(events.contains("unity_open{}"));
    assertTrue(events.contains("custom_ad_interstitial_path{content_type=level_end}"));
  }
}
