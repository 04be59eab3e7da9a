/*
 * Checks SoundPlayer's singleton through one cycle: release, load with the application, play each
 * of the three sounds, and release again. The private soundPool field is read by reflection so
 * that Robolectric's ShadowSoundPool can say which raw resources were played. The same field is
 * then checked to be null once the player is released.
 */
package com.evlaza.common.widget.sound;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.evlaza.common.R;
import com.evlaza.games.TestServer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSoundPool;

/** The game's sounds: loaded once, each played from its raw resource, released at the end. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SoundPlayerTest {

  @Test
  public void playsTheThreeSoundsAndReleases() throws Exception {
    TestServer.get();
    SoundPlayer player = SoundPlayer.getInstance();
    player.release(); // an earlier screen's pool
    player.load(RuntimeEnvironment.getApplication());
    Field pool = SoundPlayer.class.getDeclaredField("soundPool");
    pool.setAccessible(true);
    ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(player));

    player.playCoinFall();
    player.playMoneyFall();
    player.playRewardShow();
    assertTrue(sounds.wasResourcePlayed(R.raw.coin_fall));
    assertTrue(sounds.wasResourcePlayed(R.raw.money_fall));
    assertTrue(sounds.wasResourcePlayed(R.raw.reward_show));

    player.release();
    // Release drops the pool, leaving the field null until the next load.
    assertNull(pool.get(player));
  }
}
