/*
 * Immutable holder of a single int count, compared, hashed and printed by that value alone.
 */
package com.evlaza.model.base.types;

@SuppressWarnings("all")
abstract class $AutoValue_CountResult extends CountResult {

  private final int count;

  $AutoValue_CountResult(
      int count) {
    this.count = count;
  }

  @Override
  public int count() {
    return count;
  }

  @Override
  public String toString() {
    return "CountResult{"
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CountResult) {
      CountResult that = (CountResult) o;
      return (this.count == that.count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: count 0 gives 1000003, because XOR with 0 leaves the product unchanged; any two
    // results with the same count hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= count;
    return h$;
  }

}
