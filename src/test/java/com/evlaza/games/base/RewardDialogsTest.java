/*
 * Exercises three reward dialogs opened by ARouter route on a signed-in game screen:
 * ReceiveRewardDialog, SortRewardDialog and RewardDialogFragment. Each test seeds compliance as
 * accepted and swaps RxJava's computation scheduler for a TestScheduler, so a close button's
 * countdown moves only when the test advances that clock. The callback set with setAdObtainAction
 * gets a reward amount from the ad button and -1 from close. tearDown restores the schedulers,
 * then closes the game screen.
 */
package com.evlaza.games.base;

import static com.evlaza.games.GameHost.click;
import static com.evlaza.games.GameHost.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.assemble.battle.cn.R;
import com.evlaza.games.GameHost;
import com.evlaza.games.TestServer;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.unity_match_game.fragment.SortRewardDialog;
import com.evlaza.model.ad.types.RewardInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The reward dialogs: the ad button calls back the reward, close (after its countdown) -1. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RewardDialogsTest {
  private final TestScheduler clock = new TestScheduler();
  private UnityMatchGameActivity game;

  @Before
  public void setUp() throws Exception {
    TestServer.get();
    // Written before GameHost.start, because the lazily started application reads its preferences
    // when it first starts.
    TestServer.seedPreferences("device", "<boolean name=\"compliance_check\" value=\"true\" />\n");
    game = GameHost.start();
    // the close buttons count down on the computation scheduler: the test sets its time
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
  }

  @After
  public void tearDown() {
    RxJavaPlugins.reset();
    GameHost.finish();
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Every sort dialog here comes from level_end with the ad button shown.
   */
  private SortRewardDialog sort(RewardInfo info) {
    return show(game, ARouter.getInstance().build("/sort_reward/dialog")
        .withParcelable("reward_info", info).withString("source", "level_end")
        .withBoolean("show_ad_button", true));
  }

  @Test
  public void adButtonCallsBackTheRewardAndCloseAfterTheCountdownMinusOne() throws Exception {
    List<Integer> calls = new ArrayList<>();
    ReceiveRewardDialog receive = show(game, ARouter.getInstance().build("/receive_reward/dialog")
        .withString("source", "from web jsInterface").withString("title", "Gold")
        .withParcelable("reward_info", RewardInfo.create(1500, null, 0)));
    receive.setAdObtainAction(calls::add);
    View root = receive.requireView();
    assertEquals("Gold", text(root, R.id.title));
    assertEquals("1,500", text(root, R.id.joy_reward));
    assertTrue(text(root, R.id.ad_reward_button).startsWith("Open the chest for up to ¥0."));
    // Two seconds of countdown is not enough: the close tap right after it is ignored.
    clock.advanceTimeBy(2, TimeUnit.SECONDS);
    click(receive, R.id.close);
    assertTrue("closing waits for the countdown", calls.isEmpty() && receive.isAdded());
    // The ad button passes the joy amount of 1500 and dismisses this dialog itself.
    click(receive, R.id.ad_reward);
    assertEquals(Arrays.asList(1500), calls);
    assertFalse(receive.isAdded());
    // The coin_fall sound is the sign that the joy collect overlay ran.
    assertTrue("the joy collect overlay follows", GameHost.soundPlayed(com.evlaza.common.R.raw.coin_fall));

    SortRewardDialog sort = sort(RewardInfo.create(0, 35, 0, 0));
    sort.setAdObtainAction(calls::add);
    // Runs the actions due at time zero, which starts the sort dialog's countdown at "3".
    clock.triggerActions();
    ShadowLooper.idleMainLooper();
    View close = sort.requireView().findViewById(R.id.close);
    // A cash value of 35 is shown as ¥0.35.
    assertEquals("¥0.35", text(sort.requireView(), R.id.cash_reward));
    assertEquals("3", ((TextView) close).getText().toString());
    // After all three seconds the close button works and reports -1.
    clock.advanceTimeBy(3, TimeUnit.SECONDS);
    ShadowLooper.idleMainLooper();
    click(sort, R.id.close);
    assertEquals(Arrays.asList(1500, -1), calls);
    assertFalse(sort.isAdded());

    RewardDialogFragment alert = show(game, ARouter.getInstance().build("/reward/fragment")
        .withString("source", "web_alert_dialog").withCharSequence("content", "Well done")
        .withString("description", "A gift"));
    assertEquals("Well done", text(alert.requireView(), R.id.content));
    // The joy-to-cash ratio text appears even though the route passed none.
    assertEquals("100 Joy ≈ 0.01 元", text(alert.requireView(), R.id.joy_ratio));
    click(alert, R.id.close);
    assertFalse(alert.isAdded());
  }

  @Test
  public void adRewardIsThePointsElseTheJoyOnlyRewardElseFifty() throws Exception {
    List<Integer> calls = new ArrayList<>();
    // Expected amounts in order: a non-zero fourth value gives it (7). Cash with no fourth value
    // gives 50. No cash gives the joy amount (20).
    for (RewardInfo info : new RewardInfo[] {RewardInfo.create(20, 35, 0, 7),
        RewardInfo.create(20, 35, 0, 0), RewardInfo.create(20, 0, 0, 0)}) {
      SortRewardDialog dialog = sort(info);
      dialog.setAdObtainAction(calls::add);
      click(dialog, R.id.ad_reward);
      // With a callback set, the ad button leaves the dialog open, so safeDismiss closes it before
      // the next one.
      assertTrue("the caller closes it after its ad", dialog.isAdded());
      dialog.safeDismiss();
    }
    assertEquals(Arrays.asList(7, 50, 20), calls);

    // With no callback set, the ad button only dismisses.
    SortRewardDialog alone = sort(RewardInfo.create(20, 0, 0, 0));
    click(alone, R.id.ad_reward);
    assertFalse("without a caller the ad button just closes", alone.isAdded());
  }
}
