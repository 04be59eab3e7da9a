package com.evlaza.games.controller.web_view;

import static com.evlaza.games.GameHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.assemble.battle.cn.R;
import com.bytedance.msdk.api.MediationNetwork;
import com.evlaza.common.helper.system.DeviceIdProvider;
import com.evlaza.common.widget.extra.CloseReportEvent;
import com.evlaza.games.TestServer;
import com.evlaza.games.app.App;
import com.evlaza.games.app.di.NetworkModule;
import com.evlaza.games.base.ReceiveRewardDialog;
import com.evlaza.games.controller.slot.SlotActivity;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.unity_match_game.fragment.RateUsDialog;
import com.evlaza.games.controller.web_view.fragment.WebViewFragment;
import com.evlaza.games.widget.customview.SystemWebView;
import com.evlaza.model.auth.types.SignInfo;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import apiserver.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web view screen: a page and its JavaScript bridge, played by the test. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebViewActivityTest {
  /**
   * An app page. The bridge is only added for such pages, and a page on another host gets none.
   */
  private static final String PAGE = "https://game-static.appstatic.example/task/index.html";

  private ApiServer server;

  /** The web view opens from the game screen: an earlier start agreed and signed in. */
  @Before
  public void setUp() throws Exception {
    server = TestServer.get();
    MediationNetwork.setFill(true);
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
    TestServer.seedSignedIn("web-view-test");
  }

  private static ActivityController<WebViewActivity> open(Intent intent) throws Exception {
    ActivityController<WebViewActivity> controller =
        Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    // Runs what setup posted to the main looper before the test reads the screen.
    ShadowLooper.idleMainLooper();
    return controller;
  }

  private static Intent page(String screenMode) {
    return new Intent().putExtra("url", PAGE).putExtra("screen_mode", screenMode);
  }

  private static SystemWebView web(WebViewActivity activity) {
    return activity.findViewById(R.id.web_view);
  }

  /** The bridge as the page sees it. */
  private static WebViewFragment bridge(WebViewActivity activity) {
    // Null when the page was not given the bridge.
    return (WebViewFragment) shadowOf(web(activity)).getJavascriptInterface("EvlaZaNative");
  }

  private static String lastLoad(WebViewActivity activity) {
    // Loads made by the bridge are posted, so the looper runs before the last URL is read.
    ShadowLooper.idleMainLooper();
    return shadowOf(web(activity)).getLastLoadedUrl();
  }

  private static WebResourceRequest request(String url) {
    // A request for the URL. Every method returning a boolean answers true, and everything else
    // answers null.
    return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
        new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) ->
            method.getName().equals("getUrl") ? Uri.parse(url)
                : method.getReturnType() == boolean.class ? Boolean.TRUE : null);
  }

  /** The next activity the app started; ARouter starts it after its interceptors ran on a pool thread. */
  private static Intent nextStarted() throws InterruptedException {
    Intent next = null;
    // Up to 250 tries, 20 ms apart, which is about five seconds; returns null if nothing started.
    for (int i = 0; i < 250 && next == null; i++) {
      ShadowLooper.idleMainLooper();
      next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
      Thread.sleep(next == null ? 20 : 0);
    }
    return next;
  }

  /** Calls the bridge as the page does: on the web view's JavaScript thread. */
  private static <T> T js(Callable<T> call) throws Exception {
    // Runs on its own named thread with a five-second limit. Anything the call posts to the main
    // looper runs before the result returns.
    FutureTask<T> task = new FutureTask<>(call);
    new Thread(task, "JavaBridge").start();
    T result = task.get(5, TimeUnit.SECONDS);
    ShadowLooper.idleMainLooper();
    return result;
  }

  private static void js(Runnable call) throws Exception {
    js(Executors.callable(call));
  }

  private int count(String request) {
    // Counts exact log entries such as "GET /joy/balance".
    return (int) server.requestLog().stream().filter(request::equals).count();
  }

  /** A tap; the app's click listeners are set and answer through the main looper. */
  private static void click(View view) {
    ShadowLooper.idleMainLooper();
    view.performClick();
    ShadowLooper.idleMainLooper();
  }

  /** What the page's file input asks for: one JPEG or PNG image. */
  private static WebChromeClient.FileChooserParams chooser() {
    return new WebChromeClient.FileChooserParams() {
      @Override public int getMode() {
        return MODE_OPEN;
      }

      @Override public String[] getAcceptTypes() {
        return new String[] {"image/jpeg", "image/png"};
      }

      @Override public boolean isCaptureEnabled() {
        return false;
      }

      @Override public CharSequence getTitle() {
        return null;
      }

      @Override public String getFilenameHint() {
        return null;
      }

      @Override public Intent createIntent() {
        return null;
      }
    };
  }

  @Test
  public void opensThePageInItsScreenModeAndGoesBackThroughItsHistory() throws Exception {
    ActivityController<WebViewActivity> controller =
        Robolectric.buildActivity(WebViewActivity.class, page(null)).create().start();
    WebViewActivity activity = controller.get();
    assertEquals(PAGE, shadowOf(web(activity)).getLastLoadedUrl());
    controller.postCreate(null).resume().visible();
    // Resuming tells the page through its EvlaZaWeb object, and pausing does the same below.
    assertEquals("javascript:EvlaZaWeb.resume()", lastLoad(activity));

    View toolbar = activity.findViewById(R.id.toolbar);
    assertEquals(View.VISIBLE, toolbar.getVisibility());
    // While the toolbar shows, the separate back button stays hidden.
    assertEquals(View.GONE, activity.findViewById(R.id.back).getVisibility());
    shadowOf(web(activity)).getWebChromeClient().onReceivedTitle(web(activity), "Daily tasks");
    // The toolbar's third child holds the title the page reports.
    assertEquals("Daily tasks", ((TextView) ((ViewGroup) toolbar).getChildAt(2)).getText().toString());

    ShadowWebView shadow = shadowOf(web(activity));
    // With two history entries, the first back goes back within the page and keeps the screen; the
    // second finishes it.
    shadow.pushEntryToHistory(PAGE);
    shadow.pushEntryToHistory(PAGE + "#detail");
    activity.onBackPressed();
    assertEquals(1, shadow.getGoBackInvocations());
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    controller.pause();
    assertEquals("javascript:EvlaZaWeb.pause()", lastLoad(activity));

    WebViewActivity fullScreen = open(page("full_screen")).get();
    assertEquals(View.GONE, fullScreen.findViewById(R.id.toolbar).getVisibility());
    // Full screen hides the toolbar and leaves the status bar transparent.
    assertEquals(Color.TRANSPARENT, fullScreen.getWindow().getStatusBarColor());
    click(fullScreen.findViewById(R.id.back));
    assertTrue(fullScreen.isFinishing());

    WebViewActivity noToolbar =
        open(page("no_toolbar").putExtra("status_bar_color", "#FF8800")).get();
    assertEquals(View.GONE, noToolbar.findViewById(R.id.toolbar).getVisibility());
    assertEquals(View.VISIBLE, noToolbar.findViewById(R.id.back).getVisibility());
    // no_toolbar keeps a back button and takes the status bar color from the extra.
    assertEquals(Color.parseColor("#FF8800"), noToolbar.getWindow().getStatusBarColor());
  }

  @Test
  public void loadErrorShowsTheErrorViewAndReloadOrPullToRefreshReloads() throws Exception {
    WebViewActivity activity = open(page(null).putExtra("refresh_enable", true)).get();
    WebView webView = web(activity);
    ShadowWebView shadow = shadowOf(webView);
    // A failed host lookup for the page shows the reload view. Tapping reload reloads the page,
    // and the next page start hides the view again.
    shadow.getWebViewClient().onReceivedError(webView, request(PAGE), new WebResourceError() {
      @Override public int getErrorCode() {
        return WebViewClient.ERROR_HOST_LOOKUP;
      }

      @Override public CharSequence getDescription() {
        return "net::ERR_NAME_NOT_RESOLVED";
      }
    });
    View reload = activity.findViewById(R.id.reload);
    assertTrue(reload.isShown());
    click(reload);
    assertEquals(1, shadow.getReloadInvocations());
    shadow.getWebViewClient().onPageStarted(webView, PAGE, null);
    assertFalse(reload.isShown());

    ((SmartRefreshLayout) activity.findViewById(R.id.refresh_view)).autoRefresh();
    // Pull to refresh is turned on by the extra; two seconds let it run and reload a second time.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertEquals(2, shadow.getReloadInvocations());
  }

  @Test
  public void linksLoadInPlaceRouteInTheAppOrOpenAnotherApp() throws Exception {
    WebViewActivity activity = open(page(null)).get();
    WebView webView = web(activity);
    // The user agent ends with the channel, the environment and the app name for the page to read.
    assertTrue(webView.getSettings().getUserAgentString().endsWith(" channel/" + App.getInstance().getChannel()
        + " environment/production app_name/" + activity.getString(R.string.game_app_name)));

    // A link within the app's own page loads in place: it is not overridden and nothing is
    // started.
    assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(PAGE + "?tab=2")));
    assertNull(shadowOf(activity).getNextStartedActivity());

    // The app's own scheme is routed inside the app.
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("assemble://lucky_slot")));
    assertEquals(SlotActivity.class.getName(), nextStarted().getComponent().getClassName());

    // A link's switches reach the page as the booleans it reads; light mode shows without a toolbar
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("assemble://web_view?url="
        + Uri.encode(PAGE) + "&refresh_enable=true&light_mode=true&screen_mode=no_toolbar")));
    WebViewActivity linked = open(nextStarted()).get();
    // The url parameter arrives decoded.
    assertEquals(PAGE, linked.url);
    // refresh_enable=true turned pull to refresh on, so a refresh can start.
    assertTrue(((SmartRefreshLayout) linked.findViewById(R.id.refresh_view)).autoRefresh());
    // light_mode sets the light status bar flag.
    assertTrue((linked.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

    // A scheme the app does not route goes out as a view intent.
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("weixin://dl/chat")));
    Intent external = nextStarted();
    assertEquals(Intent.ACTION_VIEW, external.getAction());
    assertEquals("weixin://dl/chat", external.getDataString());
  }

  @Test
  public void onlyTheAppsPagesGetTheBridgeAndTheirLinksToOtherSitesOpenOutside() throws Exception {
    // A page on another host gets no bridge.
    assertNull(bridge(open(new Intent().putExtra("url", "https://other.example/task/index.html")).get()));

    WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, page(null)).create().start().get();
    WebView webView = web(activity);
    assertNotNull(bridge(activity));
    // From an app page, a link to another site leaves the app instead of loading in place.
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("https://other.example/")));
    Intent external = nextStarted();
    assertEquals(Intent.ACTION_VIEW, external.getAction());
    assertEquals("https://other.example/", external.getDataString());
  }

  @Test
  public void bridgeAnswersThePage() throws Exception {
    // The game screen is set up first, as when the web view opens from it.
    Robolectric.buildActivity(UnityMatchGameActivity.class).setup();
    WebViewActivity activity = open(page(null)).get();
    WebViewFragment bridge = bridge(activity);
    Gson gson = bridge.getGson();

    SignInfo basic = gson.fromJson(js(bridge::getBasicAuthSign), SignInfo.class);
    // The basic mac key is the SHA-1 of the app id and secret joined together. The mac is the
    // SHA-1 of timestamp, random_str and that key, in that order, with no separators.
    String appMacKey = DigestUtils.sha1Hex(NetworkModule.APP_ID + NetworkModule.APP_SECRET);
    assertEquals(DigestUtils.sha1Hex("timestamp=" + basic.timestamp() + "random_str=" + basic.random_str()
        + "mac_key=" + appMacKey), basic.mac());
    // random_str is the device id.
    assertEquals(DeviceIdProvider.getDeviceId().toString(), basic.random_str());
    assertEquals(App.getInstance().getChannel(), basic.app_channel());
    Self self = App.getInstance().getSelf();
    SignInfo token = gson.fromJson(js(bridge::getSign), SignInfo.class);
    // The signed-in sign puts the token first and uses the user's own mac key.
    assertEquals(DigestUtils.sha1Hex("token=" + self.getToken() + "timestamp=" + token.timestamp()
        + "random_str=" + token.random_str() + "mac_key=" + self.getMac_key()), token.mac());

    // The device id reaches the page through a call into the page, not as the return value.
    js(bridge::getDeviceIMEI);
    assertEquals("javascript:EvlaZaWeb.setDeviceIMEI({\"imei\":\"" + DeviceIdProvider.getDeviceId() + "\"})",
        lastLoad(activity));
    // Camera is not granted here, so the answer is false.
    assertFalse(js(() -> bridge.checkAppPermission("[\"android.permission.CAMERA\"]")));

    MobclickAgent.clearRecordedEvents();
    // params is a JSON string inside the JSON, and it is logged as a map.
    js(() -> bridge.logEvent("{\"name\":\"web_task_done\",\"params\":\"{\\\"task\\\":\\\"daily\\\"}\"}"));
    assertEquals("web_task_done{task=daily}", MobclickAgent.getRecordedEvents().get(0).toString());

    // Waits for the first balance request, made on opening, so the count below starts after it.
    await(() -> count("GET /joy/balance") > 0);
    int balances = count("GET /joy/balance");
    js(() -> bridge.handleWebEvent("{\"type\":\"joy_balance_change\"}"));
    await(() -> count("GET /joy/balance") > balances);

    // The error message is shown as a toast exactly as sent.
    js(() -> bridge.handleApiError("{\"request\":\"/task/claim\",\"errcode\":23999,\"errmsg\":\"Task expired\"}"));
    assertEquals("Task expired", ShadowToast.getTextOfLatestToast());

    // The evlaza scheme is routed the same way as assemble.
    js(() -> bridge.openAppPage("{\"page\":\"evlaza://lucky_slot\"}"));
    assertEquals(SlotActivity.class.getName(), nextStarted().getComponent().getClassName());

    js(bridge::rateApp);
    assertTrue(bridge.getChildFragmentManager().findFragmentByTag("RateUsDialog") instanceof RateUsDialog);

    js(() -> bridge.shareText("{\"text\":\"Play Assemble Battle with me\"}"));
    // Sharing goes through a chooser, and the share itself rides in the chooser's EXTRA_INTENT.
    Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Play Assemble Battle with me", share.getStringExtra(Intent.EXTRA_TEXT));

    js(bridge::closeWeb);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void bridgeShowsAdsAndAnswersWithTheirOutcome() throws Exception {
    Robolectric.buildActivity(UnityMatchGameActivity.class).setup(); // it loads the full-screen ads
    WebViewActivity activity = open(page(null)).get();
    WebViewFragment bridge = bridge(activity);
    js(bridge::showInterstitialAd);
    // A full video plus one second lets the ad end and its outcome reach the page.
    ShadowLooper.idleMainLooper(MediationNetwork.VIDEO_MILLIS + 1000, TimeUnit.MILLISECONDS);
    assertEquals("javascript:EvlaZaWeb.showedInterstitialAd(true)", lastLoad(activity));

    js(() -> bridge.showRewardVideoAd("{\"channel\":\"web_task\"}"));
    ShadowLooper.idleMainLooper(MediationNetwork.VIDEO_MILLIS + 1000, TimeUnit.MILLISECONDS);
    assertEquals("javascript:EvlaZaWeb.showedRewardVideoAd(true)", lastLoad(activity));

    // With a reward amount, a reward dialog comes first and the video plays from its ad_reward
    // button.
    js(() -> bridge.showRewardVideoAd("{\"channel\":\"web_task\",\"joy_reward_amount\":100}"));
    ReceiveRewardDialog dialog =
        (ReceiveRewardDialog) bridge.getChildFragmentManager().findFragmentByTag("ReceiveRewardDialog");
    click(dialog.requireView().findViewById(R.id.ad_reward));
    ShadowLooper.idleMainLooper(MediationNetwork.VIDEO_MILLIS + 1000, TimeUnit.MILLISECONDS);
    assertEquals("javascript:EvlaZaWeb.obtainAdVideoReward(true)", lastLoad(activity));

    ViewGroup container = activity.findViewById(R.id.ad_container);
    js(bridge::showBannerAd);
    assertTrue(container.isShown() && container.getChildCount() > 0);
    // Emptied so the next check counts only the MREC's views.
    container.removeAllViews();
    js(bridge::showMRecAd);
    assertTrue(container.getChildCount() > 0);
  }

  @Test
  public void fileChooserHandsTheCompressedPickOrNothingBackToThePage() throws Exception {
    WebViewActivity activity = open(page(null)).get();
    shadowOf(activity.getApplication()).grantPermissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    // Seeded random pixels on every fourth row and column give the PNG enough data that the
    // compressed copy has to be smaller to pass.
    Bitmap bitmap = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
    Random random = new Random(9);
    for (int y = 0; y < 2000; y += 4) {
      for (int x = 0; x < 3000; x += 4) {
        bitmap.setPixel(x, y, random.nextInt());
      }
    }
    File photo = new File(activity.getFilesDir(), "photo.png");
    try (OutputStream out = new FileOutputStream(photo)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    List<Uri[]> handedBack = new ArrayList<>();
    WebView webView = web(activity);
    assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, handedBack::add, chooser()));
    Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    await(() -> handedBack.size() == 1);
    File compressed = new File(handedBack.get(0)[0].getPath());
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(compressed.getPath(), bounds);
    // An image 3000 wide comes back 1500 wide, half the width.
    assertEquals(1500, bounds.outWidth);
    assertTrue(compressed.length() < photo.length());

    shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, handedBack::add, chooser());
    picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    // A cancel hands back null at once, without waiting.
    shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
    assertEquals(2, handedBack.size());
    assertNull(handedBack.get(1));
  }

  @Test
  public void withoutAnAdToShowTheBridgeAnswersFalse() throws Exception {
    MediationNetwork.setFill(false);
    Robolectric.buildActivity(UnityMatchGameActivity.class).setup();
    WebViewActivity activity = open(page(null)).get();
    WebViewFragment bridge = bridge(activity);
    js(bridge::showInterstitialAd);
    assertEquals("javascript:EvlaZaWeb.showedInterstitialAd(false)", lastLoad(activity));
    js(() -> bridge.showRewardVideoAd("{\"channel\":\"web_task\"}"));
    assertEquals("javascript:EvlaZaWeb.showedRewardVideoAd(false)", lastLoad(activity));
    // A cash reward amount also brings up the reward dialog first.
    js(() -> bridge.showRewardVideoAd("{\"channel\":\"web_task\",\"cash_reward_amount\":5}"));
    click(bridge.getChildFragmentManager().findFragmentByTag("ReceiveRewardDialog").requireView()
        .findViewById(R.id.ad_reward));
    assertEquals("javascript:EvlaZaWeb.obtainAdVideoReward(false)", lastLoad(activity));
  }

  @Test
  public void alertHintShowsEachTypeOfHint() throws Exception {
    WebViewActivity activity = open(page(null)).get();
    WebViewFragment bridge = bridge(activity);
    // Types 1, 2, 3 and a null type all show the content as a toast.
    for (String type : new String[] {"1", "2", "3", "null"}) {
      js(() -> bridge.alertHint("{\"type\":" + type + ",\"content\":\"Hint " + type + "\"}"));
      assertEquals("Hint " + type, ShadowToast.getTextOfLatestToast());
    }
    // Type 4 with a title shows a dialog; type 4 with an icon shows the reward fragment.
    js(() -> bridge.alertHint("{\"type\":4,\"title\":\"Rules\",\"content\":\"Play 3 games\"}"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    js(() -> bridge.alertHint("{\"type\":4,\"content\":\"+100\",\"description\":\"Daily bonus\","
        + "\"icon_url\":\"https://game-static.appstatic.example/icon.png\"}"));
    assertNotNull(bridge.getChildFragmentManager().findFragmentByTag("RewardDialogFragment"));
  }

  @Test
  public void permissionAndShareAnswersFollowWhatTheDeviceHas() throws Exception {
    WebViewActivity activity = open(page(null)).get();
    WebViewFragment bridge = bridge(activity);
    // An empty list answers false.
    assertFalse(js(() -> bridge.checkAppPermission("[]")));
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    assertTrue(js(() -> bridge.checkAppPermission("[\"android.permission.CAMERA\"]")));

    // Sharing to a package that is not installed shows an error toast. Once it is installed, the
    // share goes to that package.
    js(() -> bridge.shareText("{\"text\":\"Join me\",\"package_name\":\"com.tencent.mm\"}"));
    assertEquals(activity.getString(R.string.chat_invite_error), ShadowToast.getTextOfLatestToast());
    PackageInfo weChat = new PackageInfo();
    weChat.packageName = "com.tencent.mm";
    shadowOf(activity.getPackageManager()).installPackage(weChat);
    js(() -> bridge.shareText("{\"text\":\"Join me\",\"package_name\":\"com.tencent.mm\"}"));
    assertEquals("com.tencent.mm", nextStarted().getPackage());
  }

  @Test
  public void deniedStorageHandsNothingBackToThePage() throws Exception {
    WebViewActivity activity = open(page(null)).get();
    List<Uri[]> handedBack = new ArrayList<>();
    WebView webView = web(activity);
    // No storage permission is granted here, so the chooser asks for it first.
    shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, handedBack::add, chooser());
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    // A denial hands back null at once and shows a toast.
    assertEquals(1, handedBack.size());
    assertNull(handedBack.get(0));
    assertEquals(activity.getString(R.string.permission_open_permission_save), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void walletBillIconOpensTheBillPageAndCloseReportClosesTheScreen() throws Exception {
    WebViewActivity wallet = open(new Intent()
        .putExtra("url", "https://game-static.appstatic.example/wallet/index.html")).get();
    View toolbar = wallet.findViewById(R.id.toolbar);
    // On the wallet page, the toolbar's second child is the bill icon.
    click(((ViewGroup) toolbar).getChildAt(1));
    Intent bill = nextStarted();
    assertEquals(WebViewActivity.class.getName(), bill.getComponent().getClassName());

    WebViewActivity billPage = Robolectric.buildActivity(WebViewActivity.class, bill).create().start().get();
    assertEquals("https://game-static.appstatic.example/wallet/bill.html",
        shadowOf(web(billPage)).getLastLoadedUrl());

    assertFalse(wallet.isFinishing());
    // A CloseReportEvent posted on the bus finishes the screen.
    wallet.mBus.post(new CloseReportEvent());
    ShadowLooper.idleMainLooper();
    assertTrue(wallet.isFinishing());
  }
}
