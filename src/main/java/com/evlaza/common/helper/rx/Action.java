package com.evlaza.common.helper.rx;

/**
 * A callback without arguments.
 */
public interface Action {
  void call();
}
