package com.evlaza.games.utils.w;

public class LabelHolder {
  private String label;

  public String getLabel() {
    return label;
  }
}
