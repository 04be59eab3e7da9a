/*
 * Immutable value holder for one address component: two names and a list of type tags, all
 * required. The constructor rejects nulls, and equals and hashCode combine all three fields so
 * that equal components hash alike.
 */
package com.evlaza.model.geocoding.types;

import java.util.List;

abstract class $AutoValue_AddressComponents extends AddressComponents {

  private final String long_name;
  private final String short_name;
  private final List<String> types;

  /**
   * Checks each argument in declaration order, so the first null among long_name, short_name and
   * types is the one named in the exception message.
   */
  $AutoValue_AddressComponents(
      String long_name,
      String short_name,
      List<String> types) {
    if (long_name == null) {
      throw new NullPointerException("Null long_name");
    }
    this.long_name = long_name;
    if (short_name == null) {
      throw new NullPointerException("Null short_name");
    }
    this.short_name = short_name;
    if (types == null) {
      throw new NullPointerException("Null types");
    }
    this.types = types;
  }

  @Override
  public String long_name() {
    return long_name;
  }

  @Override
  public String short_name() {
    return short_name;
  }

  @Override
  public List<String> types() {
    return types;
  }

  @Override
  public String toString() {
    return "AddressComponents{"
        + "long_name=" + long_name + ", "
        + "short_name=" + short_name + ", "
        + "types=" + types
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AddressComponents subtype and reads the other side through its accessors, so two
    // instances match when all three fields are equal.
    if (o instanceof AddressComponents) {
      AddressComponents that = (AddressComponents) o;
      return (this.long_name.equals(that.long_name()))
           && (this.short_name.equals(that.short_name()))
           && (this.types.equals(that.types()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash;
    // int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.long_name.hashCode();
    h$ *= 1000003;
    h$ ^= this.short_name.hashCode();
    h$ *= 1000003;
    h$ ^= this.types.hashCode();
    return h$;
  }

}
