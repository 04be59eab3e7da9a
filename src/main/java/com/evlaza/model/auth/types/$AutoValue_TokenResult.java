/*
 * Immutable holder of one non-null token string, which alone decides equality, hash and text form.
 */
package com.evlaza.model.auth.types;

abstract class $AutoValue_TokenResult extends com.evlaza.model.auth.types.TokenResult {

  private final String token;

  $AutoValue_TokenResult(
      String token) {
    // A JSON object with a missing or null token ends here with NullPointerException.
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    return "TokenResult{"
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof com.evlaza.model.auth.types.TokenResult) {
      com.evlaza.model.auth.types.TokenResult that = (com.evlaza.model.auth.types.TokenResult) o;
      return (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (1 * 1000003) ^ token.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= token.hashCode();
    return h;
  }

}
