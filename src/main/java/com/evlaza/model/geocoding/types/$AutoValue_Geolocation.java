/*
 * Immutable value holder for a whole geocoding response: an optional plus code, an optional list
 * of results, a required status string and an optional error message. Only status is checked for
 * null at construction, which is why equals and hashCode use it directly while guarding the other
 * three fields.
 */
package com.evlaza.model.geocoding.types;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_Geolocation extends Geolocation {

  private final PlusCode plus_code;
  private final List<GeocodeResults> results;
  private final String status;
  private final String error_message;

  /**
   * Rejecting a null status aborts construction, so no instance can exist without a status.
   */
  $AutoValue_Geolocation(
      @Nullable PlusCode plus_code,
      @Nullable List<GeocodeResults> results,
      String status,
      @Nullable String error_message) {
    this.plus_code = plus_code;
    this.results = results;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.error_message = error_message;
  }

  @Nullable
  @Override
  public PlusCode plus_code() {
    return plus_code;
  }

  @Nullable
  @Override
  public List<GeocodeResults> results() {
    return results;
  }

  @Override
  public String status() {
    return status;
  }

  @Nullable
  @Override
  public String error_message() {
    return error_message;
  }

  @Override
  public String toString() {
    return "Geolocation{"
        + "plus_code=" + plus_code + ", "
        + "results=" + results + ", "
        + "status=" + status + ", "
        + "error_message=" + error_message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Geolocation) {
      Geolocation that = (Geolocation) o;
      // status is compared without a null test because the constructor guarantees it is set; the
      // other three fields use null-tolerant comparisons.
      return ((this.plus_code == null) ? (that.plus_code() == null) : this.plus_code.equals(that.plus_code()))
           && ((this.results == null) ? (that.results() == null) : this.results.equals(that.results()))
           && (this.status.equals(that.status()))
           && ((this.error_message == null) ? (that.error_message() == null) : this.error_message.equals(that.error_message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null optional field contributes 0, while status always contributes its own hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (plus_code == null) ? 0 : this.plus_code.hashCode();
    h$ *= 1000003;
    h$ ^= (results == null) ? 0 : this.results.hashCode();
    h$ *= 1000003;
    h$ ^= this.status.hashCode();
    h$ *= 1000003;
    h$ ^= (error_message == null) ? 0 : this.error_message.hashCode();
    return h$;
  }

}
