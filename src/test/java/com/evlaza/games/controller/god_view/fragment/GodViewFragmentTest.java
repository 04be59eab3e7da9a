/*
 * Opens the GodViewActivity debug screen from a signed-in game screen through its ARouter route.
 * Its buttons are then tapped one by one and each visible effect is checked: the version dialog,
 * clipboard copies with a toast, the CPU ABI row, the banner, MREC and native ad containers,
 * full-screen ads stacked on the game screen's content, and a debug panel dialog. Preferences are
 * seeded before the lazily started application runs, with compliance accepted and a remote config
 * value that turns on native ads in the MREC slot. Every tap goes through a helper that waits
 * briefly and then runs the main looper.
 */
package com.evlaza.games.controller.god_view.fragment;

import static com.evlaza.games.GameHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.assemble.battle.cn.R;
import com.evlaza.games.TestServer;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.god_view.GodViewActivity;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The debug screen, reached by its route from the game screen: each button does what it says. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GodViewFragmentTest {
  private Activity god;

  @Before
  public void setUp() throws Exception {
    TestServer.get();
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
    // the remote config an earlier start fetched: native ads in the MREC slot
    TestServer.seedPreferences("com.assemble.battle.cn_preferences",
        "<string name=\"remote_config:remote_unity_show_mrec\">1</string>\n");
  }

  private View click(int id) throws InterruptedException {
    View view = god.findViewById(id);
    view.performClick();
    // Without the real sleep the throttled handler may not yet have run when the looper is idled,
    // and the checks would read the views unchanged.
    Thread.sleep(50); // the clicks are throttled on a background scheduler
    ShadowLooper.idleMainLooper();
    return view;
  }

  private String clipboard() {
    ClipboardManager clipboard = (ClipboardManager) god.getSystemService(Context.CLIPBOARD_SERVICE);
    // Reads the first item of the primary clip, which exists only once something has been copied.
    return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
  }

  @Test
  public void eachButtonDoesWhatItSays() throws Exception {
    UnityMatchGameActivity game = Robolectric.buildActivity(UnityMatchGameActivity.class).setup().get();
    await(() -> App.getInstance().isLogin());
    // Navigating from the game only records the Intent on the game's shadow; the next line builds
    // the activity from it.
    ARouter.getInstance().build("/god_view/activity").navigation(game);
    god = Robolectric.buildActivity(GodViewActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();

    click(R.id.version_info);
    String versionInfo = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    // The full text is passed as the failure message, so a failed check shows what the dialog
    // said.
    assertTrue(versionInfo, versionInfo.contains("VersionName/1.3.0\n") && versionInfo.contains("Channel/official\n"));
    ShadowDialog.getLatestDialog().dismiss();

    click(R.id.uid);
    assertEquals(String.valueOf(App.getInstance().getUid()), clipboard());
    assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    click(R.id.user_id);
    assertEquals(String.valueOf(App.getInstance().getSelf().getId()), clipboard());
    assertEquals(View.GONE, god.findViewById(R.id.umeng_device).getVisibility()); // not on the release server

    // The CPU row's second child lists the 64-bit ABIs joined by commas.
    assertEquals(String.join(",", Build.SUPPORTED_64_BIT_ABIS),
        ((TextView) ((ViewGroup) god.findViewById(R.id.cpu)).getChildAt(1)).getText().toString());

    click(R.id.banner_test);
    // Ads load off the main thread, so the test polls until the container has a view.
    await(() -> ((ViewGroup) god.findViewById(R.id.adContainer)).getChildCount() > 0);
    click(R.id.mrec_test);
    await(() -> ((ViewGroup) god.findViewById(R.id.mrecContainer)).getChildCount() > 0);
    assertEquals(View.VISIBLE, god.findViewById(R.id.mrecContainer).getVisibility());
    click(R.id.native_test);
    assertEquals(1, ((ViewGroup) god.findViewById(R.id.nativeContainer)).getChildCount());
    assertEquals(View.VISIBLE, god.findViewById(R.id.nativeContainer).getVisibility());
    // Showing the native ad hides the MREC container but keeps its space (INVISIBLE, not GONE).
    assertEquals(View.INVISIBLE, god.findViewById(R.id.mrecContainer).getVisibility());

    // the full-screen ads play over the game screen they were loaded for
    ViewGroup gameContent = game.findViewById(android.R.id.content);
    // Counting the layers first lets the two ads be found as the next two children, in the order
    // they were tapped.
    int layers = gameContent.getChildCount();
    click(R.id.rewarded_video_test);
    click(R.id.interstitial_test);
    await(() -> gameContent.getChildCount() == layers + 2);
    assertTrue(((TextView) gameContent.getChildAt(layers)).getText().toString().startsWith("Rewarded video ad"));
    assertTrue(((TextView) gameContent.getChildAt(layers + 1)).getText().toString().startsWith("Full video ad"));

    click(R.id.dokit);
    String panel = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    // The debug panel names the activity currently in front.
    assertTrue(panel, panel.contains("Activity: " + GodViewActivity.class.getName()));
  }
}
