/*
 * Pairs a name with a boolean switch; both are fixed at construction and exposed only through
 * getters.
 */
package com.evlaza.games.utils.w;

public class NamedFlag {
  private String name;
  private boolean enabled;

  public NamedFlag(String name, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
  }

  public String getName() {
    return name;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
