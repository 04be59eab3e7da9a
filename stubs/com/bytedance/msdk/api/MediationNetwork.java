// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry).
// Not a class of the real SDK: the simulated ad network behind the stand-in ad classes, and the test hooks.
package com.bytedance.msdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * An ad network that always fills (unless a test switches fill off): requests are answered on the
 * main looper after {@link #getLoadDelayMillis()}, a full-screen video plays for {@link #VIDEO_MILLIS}
 * and a splash ad shows for {@link #SPLASH_MILLIS}. Creatives are plain views labelled with their
 * ad unit id.
 */
public final class MediationNetwork {
  /** Platform id of Pangle, the network that wins unless a test picks another. */
  public static final int PLATFORM_PANGLE = 1;
  public static final long VIDEO_MILLIS = 5000L;
  public static final long SPLASH_MILLIS = 3000L;

  private static final String TAG = "TTMediationSDK";
  private static volatile boolean fill = true;
  private static volatile int winningPlatformId = PLATFORM_PANGLE;
  private static volatile long loadDelayMillis;
  private static volatile boolean watchToEnd = true;
  private static Handler handler;

  private MediationNetwork() {
  }

  /** Test hook: false makes every request end with a no-fill error (default true). */
  public static void setFill(boolean fill) {
    MediationNetwork.fill = fill;
  }

  public static boolean fills() {
    return fill;
  }

  /** Test hook: the platform id that loaded ads report as their network (default Pangle). */
  public static void setWinningPlatformId(int platformId) {
    winningPlatformId = platformId;
  }

  public static int getWinningPlatformId() {
    return winningPlatformId;
  }

  /** Test hook: how long a request takes to be answered (default 0: on the next looper turn). */
  public static void setLoadDelayMillis(long delayMillis) {
    loadDelayMillis = delayMillis;
  }

  public static long getLoadDelayMillis() {
    return loadDelayMillis;
  }

  /** Test hook: false makes the viewer close each rewarded video before its end (default true). */
  public static void setWatchToEnd(boolean watchToEnd) {
    MediationNetwork.watchToEnd = watchToEnd;
  }

  public static boolean watchesToEnd() {
    return watchToEnd;
  }

  public static AdError noFill() {
    return new AdError(AdError.ERROR_CODE_NO_AD, "no ad filled");
  }

  /** Runs the task on the main looper after the delay; {@code token} lets {@link #cancel} drop it. */
  public static void post(Object token, Runnable task, long delayMillis) {
    mainHandler().postAtTime(task, token, SystemClock.uptimeMillis() + Math.max(0L, delayMillis));
  }

  public static void cancel(Object token) {
    mainHandler().removeCallbacksAndMessages(token);
  }

  /** A creative: a centred label naming the ad. */
  public static TextView creative(Context context, String label) {
    TextView view = new TextView(context);
    view.setText(label);
    view.setGravity(Gravity.CENTER);
    view.setBackgroundColor(Color.LTGRAY);
    return view;
  }

  /** Posts {@code onShow} the first time the creative is attached to a window (an impression). */
  public static void onFirstAttach(View creative, Object token, Runnable onShow) {
    creative.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        post(token, onShow, 0L);
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
      }
    });
  }

  /**
   * Plays a full-screen video ad over the activity's content: posts {@code onShow}, a tap on it runs
   * {@code onClick}, and when the video has played for {@link #VIDEO_MILLIS} the overlay goes and
   * {@code onEnd} runs (the viewer closes the ad when the video ends).
   */
  public static void playFullScreen(Activity activity, Object token, String label,
                                    Runnable onShow, Runnable onClick, Runnable onEnd) {
    View content = activity.findViewById(android.R.id.content);
    TextView overlay = creative(activity, label);
    overlay.setOnClickListener(v -> onClick.run());
    if (content instanceof ViewGroup) {
      ((ViewGroup) content).addView(overlay, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    log("show " + label);
    post(token, onShow, 0L);
    post(token, () -> {
      if (overlay.getParent() instanceof ViewGroup) {
        ((ViewGroup) overlay.getParent()).removeView(overlay);
      }
      onEnd.run();
    }, VIDEO_MILLIS);
  }

  public static void log(String message) {
    if (TTMediationAdSdk.isDebugLogOpen()) {
      Log.d(TAG, message);
    }
  }

  private static synchronized Handler mainHandler() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    return handler;
  }
}
