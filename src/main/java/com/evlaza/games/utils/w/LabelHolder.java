/*
 * Wraps one label string, set once in the constructor and read back unchanged.
 */
package com.evlaza.games.utils.w;

public class LabelHolder {
  private String label;

  public LabelHolder(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }
}
