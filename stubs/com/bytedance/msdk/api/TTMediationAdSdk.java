// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK entry: {@link #initialize} fetches the mediation config (answered on the main looper);
 * until it is there ads are not requested, and the registered callbacks are told when it arrives.
 */
public final class TTMediationAdSdk {
  private static final List<TTSettingConfigCallback> configCallbacks = new ArrayList<>();
  private static TTAdConfig config;
  private static boolean configLoaded;

  private TTMediationAdSdk() {
  }

  public static void initialize(Context context, TTAdConfig adConfig) {
    if (config != null) {
      return;
    }
    config = adConfig;
    MediationNetwork.log("initialize appId=" + adConfig.getAppId() + " appName=" + adConfig.getAppName());
    MediationNetwork.post(TTMediationAdSdk.class, () -> {
      configLoaded = true;
      MediationNetwork.log("config loaded");
      for (TTSettingConfigCallback callback : new ArrayList<>(configCallbacks)) {
        callback.configLoad();
      }
    }, MediationNetwork.getLoadDelayMillis());
  }

  public static boolean configLoadSuccess() {
    return configLoaded;
  }

  public static void registerConfigCallback(TTSettingConfigCallback callback) {
    if (callback != null && !configCallbacks.contains(callback)) {
      configCallbacks.add(callback);
    }
  }

  public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
    configCallbacks.remove(callback);
  }

  static boolean isDebugLogOpen() {
    return config != null && config.isOpenDebugLog();
  }
}
