package com.evlaza.games.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.assemble.battle.cn.R;
import com.evlaza.common.pref.DefaultPreferences;
import com.evlaza.common.screen.ScreenUtils;

import java.util.concurrent.TimeUnit;

/**
 * 红包悬浮窗: the lucky bag floating over the game. While the game is in front, every minute of play
 * adds one to the saved progress ("lucky_bag_progress"); the bag shows the progress against its
 * maximum and shakes once it is full. A click is the host's: a full bag is opened, before that the
 * rule dialog is shown.
 */
public class LuckyBagView extends LinearLayout {
  /**
   * Progress lives in preferences, so it survives restarts and is shared by every bag.
   */
  private static final String PREF_PROGRESS = "lucky_bag_progress";
  private static final long TICK_MILLIS = TimeUnit.MINUTES.toMillis(1);

  private final ImageView mIcon;
  private final ProgressBar mProgressBar;
  private final TextView mProgressText;
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private final Runnable mTick = this::tick;
  private ObjectAnimator mShake;
  /**
   * This is the default until setMaxProgress is called. At one tick a minute, 40 minutes of play
   * fill the bag.
   */
  private int mMaxProgress = 40;
  private boolean mStarted;

  public LuckyBagView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);

    mIcon = new ImageView(context);
    mIcon.setImageResource(R.drawable.ic_reward_cash_us);
    addView(mIcon, new LayoutParams(ScreenUtils.dpToPx(56), ScreenUtils.dpToPx(56)));

    mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    mProgressBar.setMax(mMaxProgress);
    addView(mProgressBar, new LayoutParams(ScreenUtils.dpToPx(56), ScreenUtils.dpToPx(6)));

    mProgressText = new TextView(context);
    mProgressText.setTextColor(Color.WHITE);
    mProgressText.setTextSize(11);
    mProgressText.setShadowLayer(2f, 0f, 1f, Color.BLACK);
    addView(mProgressText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

    // The bag is not started yet, so it shows its saved progress without shaking.
    showProgress();
  }

  /** The bag shows the cash of the user's region. */
  public void setUserRegion(String region) {
    mIcon.setImageResource(TextUtils.equals(region, "IN") ? R.drawable.ic_reward_cash_in : R.drawable.ic_reward_cash_us);
  }

  /** How much progress fills the bag. */
  public void setMaxProgress(int maxProgress) {
    // Values below 1 become 1, so one minute of play can fill the bag.
    mMaxProgress = Math.max(1, maxProgress);
    mProgressBar.setMax(mMaxProgress);
    showProgress();
    schedule();
  }

  public int getMaxProgress() {
    return mMaxProgress;
  }

  /** The game is in front: the bag fills again. */
  public void start() {
    mStarted = true;
    showProgress();
    schedule();
  }

  /** The game has gone to the back: the bag stops filling. */
  public void stop() {
    mStarted = false;
    mHandler.removeCallbacks(mTick);
    showProgress();
  }

  /** The bag has been opened: it starts empty. */
  public void reset() {
    DefaultPreferences.putInt(PREF_PROGRESS, 0);
    showProgress();
    schedule();
  }

  public void destroy() {
    stop();
    if (mShake != null) {
      mShake.cancel();
      mShake = null;
    }
  }

  private int getProgress() {
    // A saved value above a lowered maximum is capped here on read, not rewritten.
    return Math.min(DefaultPreferences.getInt(PREF_PROGRESS, 0), mMaxProgress);
  }

  private void schedule() {
    // Removing first keeps at most one tick pending; any part of a minute already waited is lost.
    mHandler.removeCallbacks(mTick);
    // Nothing is posted once the bag is full, so a full bag stays idle until reset.
    if (mStarted && getProgress() < mMaxProgress) {
      mHandler.postDelayed(mTick, TICK_MILLIS);
    }
  }

  private void tick() {
    int progress = getProgress();
    if (progress < mMaxProgress) {
      DefaultPreferences.putInt(PREF_PROGRESS, progress + 1);
    }
    showProgress();
    schedule();
  }

  private void showProgress() {
    int progress = getProgress();
    mProgressBar.setProgress(progress);
    mProgressText.setText(progress + "/" + mMaxProgress);
    if (mStarted && progress >= mMaxProgress) {
      if (mShake == null) {
        // Angles are in degrees, and the shake repeats until cancelled.
        mShake = ObjectAnimator.ofFloat(mIcon, "rotation", 0f, -12f, 12f, -8f, 8f, 0f);
        mShake.setDuration(800);
        mShake.setStartDelay(1200);
        mShake.setRepeatCount(ValueAnimator.INFINITE);
      }
      if (!mShake.isStarted()) {
        mShake.start();
      }
    } else if (mShake != null) {
      mShake.cancel();
      // cancel() leaves the icon at whatever angle it had, so it is set upright again.
      mIcon.setRotation(0f);
    }
  }
}
