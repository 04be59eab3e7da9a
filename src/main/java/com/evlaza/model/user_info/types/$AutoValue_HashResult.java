/*
 * An immutable wrapper around one non-null hash string, with equals, hashCode and toString all
 * based on that string.
 */
package com.evlaza.model.user_info.types;

@SuppressWarnings("all")
abstract class $AutoValue_HashResult extends HashResult {

  private final String hash;

  $AutoValue_HashResult(
      String hash) {
    // Rejects null at construction, so hash() never returns null and equals can call hash.equals
    // directly.
    if (hash == null) {
      throw new NullPointerException("Null hash");
    }
    this.hash = hash;
  }

  @Override
  public String hash() {
    return hash;
  }

  @Override
  public String toString() {
    return "HashResult{"
        + "hash=" + hash
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HashResult) {
      HashResult that = (HashResult) o;
      return (this.hash.equals(that.hash()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.hash.hashCode();
    return h$;
  }

}
