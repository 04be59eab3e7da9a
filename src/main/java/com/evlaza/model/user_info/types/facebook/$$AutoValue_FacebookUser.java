/*
 * A value class holding a name and an id, both non-null. The constructor rejects null, and
 * toString, equals and hashCode are all built from the two fields.
 */
package com.evlaza.model.user_info.types.facebook;

@SuppressWarnings("all")
abstract class $$AutoValue_FacebookUser extends FacebookUser {

  private final String name;
  private final String id;

  $$AutoValue_FacebookUser(
      String name,
      String id) {
    // Rejecting null here lets equals and hashCode call methods on the fields without checks.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "FacebookUser{"
        + "name=" + name + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof accepts any FacebookUser and compares through its accessors, so two objects with
    // the same name and id are equal whatever their concrete class.
    if (o instanceof FacebookUser) {
      FacebookUser that = (FacebookUser) o;
      return (this.name.equals(that.name()))
          && (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each XOR makes field order matter. With name "a" (hash 97) and
    // id "b" (hash 98), the first step gives 1000003 ^ 97 = 999970, while swapping the values
    // gives 999969. The two then stay apart by 1000003 after the multiply, so the hashes differ;
    // int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    return h$;
  }

}
