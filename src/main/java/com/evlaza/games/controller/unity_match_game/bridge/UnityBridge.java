/*
 * Forwards native-side calls into the Unity runtime through one eagerly created singleton. Each
 * public method logs its data string, then sends it with UnityPlayer.UnitySendMessage to the same
 * fixed game object, under a method name of its own.
 */
package com.evlaza.games.controller.unity_match_game.bridge;

import com.unity3d.player.UnityPlayer;

import timber.log.Timber;

public class UnityBridge {
  /**
   * Created when the class loads, so getInstance needs no locking and always returns this one
   * object.
   */
  private static final UnityBridge instance = new UnityBridge();

  private UnityBridge() {

  }

  public static UnityBridge getInstance() {
    return instance;
  }

  private void sendMessage(String gameObjectName, String methodName, String data) {
    Timber.d("native call unity,game object name is %s,method is %s,data is %s",
        gameObjectName, methodName, data);
    UnityPlayer.UnitySendMessage(gameObjectName, methodName, data);
  }

  public void setUserInfo(String data) {
    sendMessage("EvlaZaSystem", "NativeSetUserInfo", data);
  }

  public void showRewardVideoAd(String data) {
    sendMessage("EvlaZaSystem", "NativeShowRewardVideoAd", data);
  }

  public void showRewardWindow(String data) {
    sendMessage("EvlaZaSystem", "NativeShowRewardWindow", data);
  }
}
