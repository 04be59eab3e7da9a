// Stand-in for the Umeng game analytics SDK (com.umeng.analytics.game, not served by the registry): only the members this app calls.
package com.umeng.analytics.game;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Umeng game analytics: level start/finish/fail and the player's level, recorded (with the level
 * and, for finish/fail, the seconds since the level started) among {@link MobclickAgent}'s events.
 */
public class UMGameAgent extends MobclickAgent {
  private static String currentLevel;
  private static long levelStartMillis;

  private UMGameAgent() {
  }

  public static void startLevel(String level) {
    currentLevel = level;
    levelStartMillis = System.currentTimeMillis();
    record("level_start", levelParams(level));
  }

  public static void finishLevel(String level) {
    record("level_finish", endLevel(level));
  }

  public static void failLevel(String level) {
    record("level_fail", endLevel(level));
  }

  public static void setPlayerLevel(int level) {
    record("player_level", levelParams(String.valueOf(level)));
  }

  private static Map<String, String> endLevel(String level) {
    Map<String, String> params = levelParams(level);
    if (level != null && level.equals(currentLevel)) {
      params.put("duration", String.valueOf((System.currentTimeMillis() - levelStartMillis) / 1000L));
      currentLevel = null;
    }
    return params;
  }

  private static Map<String, String> levelParams(String level) {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("level", level);
    return params;
  }
}
