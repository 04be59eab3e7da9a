package com.evlaza.common.helper;

import java.util.Random;

public final class RandomUtils {

  /**
   * One shared generator for all callers.
   */
  private static final Random random = new Random();

  public static float nextFloat() {
    return random.nextFloat();
  }

  public static int nextInt() {
    return random.nextInt((int) (System.nanoTime() % Integer.MAX_VALUE) + 1);
  }

  /**
   * 返回一个范围的随机整数，等同于 nextInt() % upperBound
   *
   * @param upperBound 上界且不包括在内(非负)
   * @return {@code [0, upperbound)} 的随机整数, upperBound 不大于 0 时返回 0
   */
  public static int nextIntBelow(int upperBound) {
    if (upperBound > 0) {
      return nextInt() % upperBound;
    } else {
      return 0;
    }
  }

  /**
   * 返回一个范围的随机整数
   *
   * @param lowerBound 下界且包括在内，不能大于 upperBound
   * @param upperBound 上界且不包括在内，必须大于等于 lowerBound
   * @return {@code [min, max)} 的随机整数, 两者相等时返回 lowerBound
   */
  public static int nextIntInRange(int lowerBound, int upperBound) {
    // Equal bounds return lowerBound without drawing.
    if (lowerBound > upperBound) {
      throw new RuntimeException("min must less than max");
    }

    if (lowerBound == upperBound) {
      return lowerBound;
    }

    // Example: bounds 5 and 8 give range 3, so the result is 5, 6 or 7.
    int range = upperBound - lowerBound;
    return lowerBound + nextIntBelow(range);
  }
}
