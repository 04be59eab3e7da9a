package com.evlaza.games;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.widget.sound.SoundPlayer;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The game screen as the host of the app's dialogs: started, signed in, dialogs shown and tapped. */
public final class GameHost {
  /**
   * One game screen at a time; finish() clears it for the next test.
   */
  private static ActivityController<UnityMatchGameActivity> game;

  private GameHost() {
  }

  /** Idles the main looper until the condition holds (work on background threads included). */
  public static void await(BooleanSupplier condition) throws InterruptedException {
    // Up to 200 rounds of 20 ms, about 4 seconds, then one last idle. The assertion fails if the
    // condition still doesn't hold.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    ShadowLooper.idleMainLooper();
    assertTrue(condition.getAsBoolean());
  }

  /** The game screen, started as the launcher opens it and signed in (as a guest on a first start). */
  public static UnityMatchGameActivity start() throws Exception {
    game = Robolectric.buildActivity(UnityMatchGameActivity.class).setup();
    await(() -> App.getInstance().isLogin());
    return game.get();
  }

  /**
   * Closes the game screen (for @After): its view model's delayed work would otherwise run on into
   * the next test and write this test's login into the preferences that test starts from.
   */
  public static void finish() {
    if (game != null) {
      // Steps back through the lifecycle in order, so destroy stops the view model's work.
      game.pause().stop().destroy();
      game = null;
    }
  }

  /** Opens the dialog by its route (with the caller's extras) and shows it on the game screen. */
  @SuppressWarnings("unchecked")
  public static <T extends BaseDialogFragment> T show(UnityMatchGameActivity game, Postcard route) {
    // Unchecked: the caller's T has to match the fragment the route builds.
    T dialog = (T) route.navigation();
    game.showDialog(dialog);
    // Lets the dialog attach and create its view before callers look it up.
    ShadowLooper.idleMainLooper();
    return dialog;
  }

  /** Whether the game's sound player has played this raw sound. */
  public static boolean soundPlayed(int rawRes) throws ReflectiveOperationException {
    Field pool = SoundPlayer.class.getDeclaredField("soundPool");
    pool.setAccessible(true);
    return shadowOf((SoundPool) pool.get(SoundPlayer.getInstance())).wasResourcePlayed(rawRes);
  }

  /** Taps the view of the dialog with this id. */
  public static void click(BaseDialogFragment dialog, int id) {
    // An id missing from the dialog's layout gives a NullPointerException on the next line.
    View view = dialog.requireView().findViewById(id);
    // performClick returns true only when the view has a click listener, so a dead button fails
    // here.
    assertTrue(view.performClick());
    ShadowLooper.idleMainLooper();
  }
}
