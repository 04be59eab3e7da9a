// Stand-in for the Unity Android player (com.unity3d.player, shipped with a Unity export, not served by
// the registry): only the members this app calls.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The view the game is drawn into. Without the engine it keeps the player's state (running, paused,
 * focused, quit), takes the host's input while it runs, and records every message native code sends
 * to the game's objects, so that tests can read what the game was told.
 */
public class UnityPlayer extends FrameLayout {

  /** One call of {@link #UnitySendMessage(String, String, String)}. */
  public static final class Message {
    public final String gameObject;
    public final String method;
    public final String arg;

    Message(String gameObject, String method, String arg) {
      this.gameObject = gameObject;
      this.method = method;
      this.arg = arg;
    }

    @Override
    public String toString() {
      return gameObject + "." + method + "(" + arg + ")";
    }
  }

  private static final List<Message> sSentMessages = new ArrayList<>();

  private final IUnityPlayerLifecycleEvents mLifecycleEvents;
  private boolean mPaused = true;
  private boolean mQuit;
  private Intent mIntent;

  public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
    super(context);
    mLifecycleEvents = lifecycleEvents;
    setFocusable(true);
    setFocusableInTouchMode(true);
  }

  /** Calls {@code method} of the game object named {@code gameObject} with {@code arg}. */
  public static void UnitySendMessage(String gameObject, String method, String arg) {
    synchronized (sSentMessages) {
      sSentMessages.add(new Message(gameObject, method, arg));
    }
  }

  /** The messages sent so far, oldest first. */
  public static List<Message> getSentMessages() {
    synchronized (sSentMessages) {
      return Collections.unmodifiableList(new ArrayList<>(sSentMessages));
    }
  }

  public static void clearSentMessages() {
    synchronized (sSentMessages) {
      sSentMessages.clear();
    }
  }

  /** Hands input to the game; the running game takes all input, a paused or quit one none. */
  public boolean injectEvent(InputEvent event) {
    if (mPaused || mQuit || event == null) {
      return false;
    }
    if (event instanceof KeyEvent) {
      super.dispatchKeyEvent((KeyEvent) event);
    } else if (event instanceof MotionEvent) {
      MotionEvent motionEvent = (MotionEvent) event;
      if (motionEvent.isFromSource(android.view.InputDevice.SOURCE_CLASS_POINTER)
          && motionEvent.getActionMasked() != MotionEvent.ACTION_HOVER_MOVE
          && motionEvent.getActionMasked() != MotionEvent.ACTION_SCROLL) {
        super.dispatchTouchEvent(motionEvent);
      } else {
        super.dispatchGenericMotionEvent(motionEvent);
      }
    }
    return true;
  }

  public void resume() {
    if (!mQuit) {
      mPaused = false;
    }
  }

  public void pause() {
    mPaused = true;
  }

  /** The game takes key input while its window has the focus. */
  public void windowFocusChanged(boolean hasFocus) {
    if (hasFocus && !mQuit) {
      requestFocus();
    }
  }

  public void configurationChanged(Configuration newConfig) {
    dispatchConfigurationChanged(newConfig);
  }

  /** Frees what the player no longer needs. */
  public void lowMemory() {
    Runtime.getRuntime().gc();
  }

  /** Takes the intent the host was started with again; the game reads its launch data from it. */
  public void newIntent(Intent intent) {
    mIntent = intent;
  }

  /** The intent the game reads its launch data from, or null before any. */
  public Intent getLaunchIntent() {
    return mIntent;
  }

  /** Quits the player: it takes no more input and tells its host it has quit. */
  public void destroy() {
    if (mQuit) {
      return;
    }
    mQuit = true;
    mPaused = true;
    removeAllViews();
    if (mLifecycleEvents != null) {
      mLifecycleEvents.onUnityPlayerQuitted();
    }
  }
}
