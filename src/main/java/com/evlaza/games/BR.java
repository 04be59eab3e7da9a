/*
 * Data-binding ids: each bindable name maps to a distinct int, and _all (0) stands for every
 * property of a binding at once.
 */
package com.evlaza.games;

public class BR {
  public static final int _all = 0;

  public static final int avatar_url = 1;

  public static final int birthday = 2;

  public static final int city = 3;

  public static final int country = 4;

  public static final int gender = 5;

  public static final int id = 6;

  public static final int province = 7;

  public static final int uid = 8;

  public static final int username = 9;

  public static final int viewmodel = 10;
}
