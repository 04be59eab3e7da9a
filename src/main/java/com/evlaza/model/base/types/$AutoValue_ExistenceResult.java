/*
 * Immutable holder of one boolean flag, exist, with equals, hashCode and toString based on it.
 */
package com.evlaza.model.base.types;

@SuppressWarnings("all")
abstract class $AutoValue_ExistenceResult extends ExistenceResult {

  private final boolean exist;

  $AutoValue_ExistenceResult(
      boolean exist) {
    this.exist = exist;
  }

  @Override
  public boolean exist() {
    return exist;
  }

  @Override
  public String toString() {
    return "ExistenceResult{"
        + "exist=" + exist
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExistenceResult) {
      ExistenceResult that = (ExistenceResult) o;
      return (this.exist == that.exist());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Booleans hash to 1231 or 1237, as Boolean.hashCode does; for true, 1000003 XOR 1231 =
    // 1001100.
    h$ ^= exist ? 1231 : 1237;
    return h$;
  }

}
