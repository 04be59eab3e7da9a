/*
 * Reads remote settings stored as strings in DefaultPreferences and turns them into typed values
 * with fallbacks. The splash-ad and offline-reward switches are built on getSwitch, and the
 * newcomer red envelope amount on getInt.
 */
package com.evlaza.games.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evlaza.common.pref.DefaultPreferences;

/**
 * 远程配置的读取，以及开屏广告、离线奖励、新人红包这些由远程配置决定的开关。
 * 拉取到的远程配置以字符串保存在 DefaultPreferences 的 {@link #PREF_PREFIX} + 配置名 下
 * （拉取后发出 RemoteConfigActiveEvent）；没有拉取到的配置项取默认值。
 */
public final class SplashAdGate {

  public static final String PREF_PREFIX = "remote_config:";

  /** 是否展示开屏广告，默认展示 */
  public static final String KEY_SHOW_SPLASH_AD = "remote_show_splash_ad";
  /** 是否展示离线奖励，默认展示 */
  public static final String KEY_SHOW_OFFLINE_REWARD = "remote_show_offline_reward";
  /** 新人红包的金额（元），作为红包 id 上报，默认 1 */
  public static final String KEY_NEWCOMER_RED_ENVELOPE_YUAN = "remote_newcomer_red_envelope_yuan";

  private SplashAdGate() {
  }

  /**
   * 远程配置的值，没有时为空串
   */
  @NonNull
  public static String getRemoteConfig(@NonNull String name) {
    // For example, the name remote_show_splash_ad is read from the key
    // remote_config:remote_show_splash_ad.
    return DefaultPreferences.getString(PREF_PREFIX + name, "");
  }

  public static int getInt(@NonNull String name, int defaultValue) {
    // The value is trimmed first, so " 5 " gives 5. An empty value, or text parseInt rejects such
    // as "abc" or "1.5", gives defaultValue.
    String value = getRemoteConfig(name).trim();
    if (TextUtils.isEmpty(value)) {
      return defaultValue;
    }
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  private static boolean getSwitch(@NonNull String name, boolean defaultValue) {
    // Only an empty value uses the default. Any non-empty value is true for "1" or "true" in any
    // letter case, and false otherwise, so "0", "yes" or "on" all turn the switch off.
    String value = getRemoteConfig(name).trim();
    if (TextUtils.isEmpty(value)) {
      return defaultValue;
    }
    return "1".equals(value) || "true".equalsIgnoreCase(value);
  }

  public static boolean isSplashAdEnabled() {
    return getSwitch(KEY_SHOW_SPLASH_AD, true);
  }

  public static boolean isOfflineRewardShown() {
    return getSwitch(KEY_SHOW_OFFLINE_REWARD, true);
  }

  public static int getRedEnvelopeId() {
    // With nothing fetched, the red envelope id is 1.
    return getInt(KEY_NEWCOMER_RED_ENVELOPE_YUAN, 1);
  }
}
