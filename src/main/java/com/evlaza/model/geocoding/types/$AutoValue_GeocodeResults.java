/*
 * Immutable value holder for one geocoding result: its address components, formatted address,
 * place id and type tags. Every field may be null, so the constructor stores its arguments without
 * checks, and equals, hashCode and toString each handle null explicitly.
 */
package com.evlaza.model.geocoding.types;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_GeocodeResults extends GeocodeResults {

  private final List<AddressComponents> address_components;
  private final String formatted_address;
  private final String place_id;
  private final List<String> types;

  $AutoValue_GeocodeResults(
      @Nullable List<AddressComponents> address_components,
      @Nullable String formatted_address,
      @Nullable String place_id,
      @Nullable List<String> types) {
    this.address_components = address_components;
    this.formatted_address = formatted_address;
    this.place_id = place_id;
    this.types = types;
  }

  @Nullable
  @Override
  public List<AddressComponents> address_components() {
    return address_components;
  }

  @Nullable
  @Override
  public String formatted_address() {
    return formatted_address;
  }

  @Nullable
  @Override
  public String place_id() {
    return place_id;
  }

  @Nullable
  @Override
  public List<String> types() {
    return types;
  }

  /**
   * Null fields print as the text null.
   */
  @Override
  public String toString() {
    return "GeocodeResults{"
        + "address_components=" + address_components + ", "
        + "formatted_address=" + formatted_address + ", "
        + "place_id=" + place_id + ", "
        + "types=" + types
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // For each field, two nulls count as equal and a null never equals a non-null, so a result
    // with no formatted_address only matches another result without one.
    if (o instanceof GeocodeResults) {
      GeocodeResults that = (GeocodeResults) o;
      return ((this.address_components == null) ? (that.address_components() == null) : this.address_components.equals(that.address_components()))
           && ((this.formatted_address == null) ? (that.formatted_address() == null) : this.formatted_address.equals(that.formatted_address()))
           && ((this.place_id == null) ? (that.place_id() == null) : this.place_id.equals(that.place_id()))
           && ((this.types == null) ? (that.types() == null) : this.types.equals(that.types()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other value types, with a null
    // field contributing 0; for example, with address_components null the value after the first
    // field is 1 * 1000003 ^ 0 = 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (address_components == null) ? 0 : this.address_components.hashCode();
    h$ *= 1000003;
    h$ ^= (formatted_address == null) ? 0 : this.formatted_address.hashCode();
    h$ *= 1000003;
    h$ ^= (place_id == null) ? 0 : this.place_id.hashCode();
    h$ *= 1000003;
    h$ ^= (types == null) ? 0 : this.types.hashCode();
    return h$;
  }

}
