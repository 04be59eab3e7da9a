/*
 * Looks up a string resource id by name through the App singleton; for example, "app_name" gives
 * the id of R.string.app_name.
 */
package com.evlaza.games.utils;

import com.evlaza.games.app.App;

/**
 * 按名称查找资源
 */
public final class ResourceUtils {

  private ResourceUtils() {
  }

  /**
   * 字符串资源的 id，找不到时为 0
   */
  public static int getResId(String name) {
    App app = App.getInstance();
    return app.getResources().getIdentifier(name, "string", app.getPackageName());
  }
}
