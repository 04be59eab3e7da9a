/*
 * Supplies Fresco memory-cache limits whose byte budget is computed once, in the constructor, from
 * the device's per-app memory class.
 */
package com.evlaza.common.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
  private static final int MB = 1024 * 1024;

  private int maxCacheSize;

  public MemoryCacheParamsSupplier(Context context) {
    this.maxCacheSize = computeMaxCacheSize((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
  }

  /**
   * Tiers by memory class: under 32 MB gives 6 MB, under 64 MB gives 11 MB, GINGERBREAD or older
   * gives 8 MB, otherwise a fifth. For example, a class of 192 gives 201326592 / 5 = 40265318
   * bytes, about 38.4 MB.
   */
  private int computeMaxCacheSize(ActivityManager activityManager) {
    int memoryClass = activityManager.getMemoryClass();
    int maxMemory = Math.min(memoryClass * MB, Integer.MAX_VALUE);
    if (maxMemory < 32 * MB) {
      return 6 * MB;
    } else if (maxMemory < 64 * MB) {
      return 11 * MB;
    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) {
      return 8 * MB;
    } else {
      return maxMemory / 5;
    }
  }

  @Override
  public MemoryCacheParams get() {
    // From Lollipop the cache holds at most 100 entries, with an eviction queue of 20 MB and 50
    // entries. Older versions allow 128 entries and leave the remaining limits unbounded.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
        new MemoryCacheParams(
            maxCacheSize,
            100,
            20 * MB,
            50,
            Integer.MAX_VALUE) :
        new MemoryCacheParams(
            maxCacheSize,
            128,
            Integer.MAX_VALUE,
            Integer.MAX_VALUE,
            Integer.MAX_VALUE);
  }
}
