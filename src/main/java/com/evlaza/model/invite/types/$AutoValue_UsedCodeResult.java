/*
 * Immutable holder for a single has_used_code flag, whose equality, hash and text all come from
 * that flag.
 */
package com.evlaza.model.invite.types;

abstract class $AutoValue_UsedCodeResult extends UsedCodeResult {

  private final boolean has_used_code;

  $AutoValue_UsedCodeResult(
      boolean has_used_code) {
    this.has_used_code = has_used_code;
  }

  @Override
  public boolean has_used_code() {
    return has_used_code;
  }

  @Override
  public String toString() {
    return "UsedCodeResult{"
         + "has_used_code=" + has_used_code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UsedCodeResult) {
      UsedCodeResult that = (UsedCodeResult) o;
      return (this.has_used_code == that.has_used_code());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Mixes in 1231 for true and 1237 for false, the values Boolean.hashCode uses, so the two
    // states hash to 1000003^1231 and 1000003^1237.
    h ^= has_used_code ? 1231 : 1237;
    return h;
  }

}
