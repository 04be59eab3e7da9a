package com.evlaza.games.utils;

import com.evlaza.games.app.App;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 金额显示：Joy 为整数，现金以分为单位、显示为元
 */
public final class AmountFormatter {

  private AmountFormatter() {
  }

  /**
   * Joy 数量，如 12,345
   */
  public static String formatJoy(long joy) {
    return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(joy);
  }

  /**
   * 现金金额（分）带货币符号，如 ¥0.35
   */
  public static String formatCash(long cents) {
    return App.getInstance().getCurrencySymbol() + format(cents);
  }

  /**
   * 现金金额（分）转为元，最多两位小数，如 1.5、0.35
   */
  public static String format(long cents) {
    return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US))
        .format(BigDecimal.valueOf(cents, 2));
  }
}
