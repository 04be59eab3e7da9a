/*
 * Holds one process-wide SoundPool that plays three bundled sound effects. load must be called
 * first; until then, and again after release, every play method does nothing. release frees the
 * pool, and a later load builds a new one and reloads all three sounds.
 */
package com.evlaza.common.widget.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.evlaza.common.R;

public class SoundPlayer {
    private static final SoundPlayer instance = new SoundPlayer();

    private SoundPool soundPool;
    private int moneyFallSoundId = -1;
    private int coinFallSoundId = -1;
    private int rewardShowSoundId = -1;

    private SoundPlayer() {

    }

    public static SoundPlayer getInstance() {
        return instance;
    }

    /**
     * Plays once, with no loop, at full volume on both channels and normal rate.
     */
    public void playCoinFall() {
        if (soundPool != null && coinFallSoundId != -1) {
            soundPool.play(coinFallSoundId, 1, 1, 1, 0, 1f);
        }
    }

    public void playMoneyFall() {
        if (soundPool != null && moneyFallSoundId != -1) {
            soundPool.play(moneyFallSoundId, 1, 1, 1, 0, 1f);
        }
    }

    public void playRewardShow() {
        if (soundPool != null && rewardShowSoundId != -1) {
            soundPool.play(rewardShowSoundId, 1, 1, 1, 0, 1f);
        }
    }

    /**
     * A call while a pool exists is ignored, so repeated calls load nothing twice. SoundPool loads
     * asynchronously, so playing right after load may produce no sound, and a maximum of one
     * stream means a new sound can stop one still playing.
     */
    public void load(Context context) {
        if (soundPool == null) {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            moneyFallSoundId = soundPool.load(context, R.raw.money_fall, 0);
            coinFallSoundId = soundPool.load(context, R.raw.coin_fall, 0);
            rewardShowSoundId = soundPool.load(context, R.raw.reward_show, 0);
        }
    }

    /**
     * Setting the pool to null is what makes the play methods skip playing after release, since
     * the old sound ids stay in their fields.
     */
    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
