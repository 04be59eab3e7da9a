/*
 * Immutable holder for one invite code string, with equality, hashing and text all based on that
 * string alone.
 */
package com.evlaza.model.invite.types;

abstract class $AutoValue_InviteCodeResult extends InviteCodeResult {

  private final String invite_code;

  $AutoValue_InviteCodeResult(
      String invite_code) {
    // Null is rejected here so that equals and hashCode can call methods on invite_code without
    // checks.
    if (invite_code == null) {
      throw new NullPointerException("Null invite_code");
    }
    this.invite_code = invite_code;
  }

  @Override
  public String invite_code() {
    return invite_code;
  }

  @Override
  public String toString() {
    return "InviteCodeResult{"
         + "invite_code=" + invite_code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any InviteCodeResult and reads its value through the accessor, not only instances of
    // this class.
    if (o instanceof InviteCodeResult) {
      InviteCodeResult that = (InviteCodeResult) o;
      return (this.invite_code.equals(that.invite_code()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The seed 1000003 is XORed with the string's hash, so a code whose hash is 0 gives 1000003.
    int h = 1000003;
    h ^= invite_code.hashCode();
    return h;
  }

}
