/*
 * Immutable value holder for a plus code pair, compound and global, both required; equals and
 * hashCode compare and combine the two strings.
 */
package com.evlaza.model.geocoding.types;

abstract class $AutoValue_PlusCode extends PlusCode {

  private final String compound_code;
  private final String global_code;

  /**
   * Throws NullPointerException naming the first null argument, checking compound_code before
   * global_code.
   */
  $AutoValue_PlusCode(
      String compound_code,
      String global_code) {
    if (compound_code == null) {
      throw new NullPointerException("Null compound_code");
    }
    this.compound_code = compound_code;
    if (global_code == null) {
      throw new NullPointerException("Null global_code");
    }
    this.global_code = global_code;
  }

  @Override
  public String compound_code() {
    return compound_code;
  }

  @Override
  public String global_code() {
    return global_code;
  }

  @Override
  public String toString() {
    return "PlusCode{"
        + "compound_code=" + compound_code + ", "
        + "global_code=" + global_code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PlusCode subtype matches when both codes are equal by String.equals.
    if (o instanceof PlusCode) {
      PlusCode that = (PlusCode) o;
      return (this.compound_code.equals(that.compound_code()))
           && (this.global_code.equals(that.global_code()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each code's hash in turn, compound_code first, so swapping
    // the two values generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.compound_code.hashCode();
    h$ *= 1000003;
    h$ ^= this.global_code.hashCode();
    return h$;
  }

}
