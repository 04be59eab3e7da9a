/*
 * Carries one string, set once in the constructor and read back through getData.
 */
package com.evlaza.games.utils.event;

/**
 * Branch 归因的原始数据已取得（粘性事件），登录后上报
 */
public class BranchDataEvent {
  private final String data;

  public BranchDataEvent(String data) {
    this.data = data;
  }

  public String getData() {
    return data;
  }
}
