package com.evlaza.common.helper;

import android.text.TextUtils;

import h.a.a_2;

public class NoOpLogTree extends a_2.c_2 {

  @Override
  protected void j(int priority, String tag, String message, Throwable t) { }

  @Override
  public void b(String message, Object... args) {
    if (TextUtils.isEmpty(message)) {
      return;
    }

    if (args.length > 0) {
      String.format(message, args);
    }

  }

  @Override
  public void c(Throwable t, String message, Object... args) {
    if (TextUtils.isEmpty(message)) {
      return;
    }

    if (args.length > 0) {
      String.format(message, args);
    }
  }
}
