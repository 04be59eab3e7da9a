/*
 * Holds two int durations and a required parameter string as an immutable value with field-based
 * equality, hashing and toString.
 */
package com.evlaza.model.common.types;

abstract class $AutoValue_PullConfig extends PullConfig {

  private final int maxDuration;

  private final int targetDuration;

  private final String parameter;

  $AutoValue_PullConfig(
      int maxDuration,
      int targetDuration,
      String parameter) {
    this.maxDuration = maxDuration;
    this.targetDuration = targetDuration;
    // parameter must be non-null, because equals and hashCode call methods on it without a null
    // check. The int durations are stored without any range check.
    if (parameter == null) {
      throw new NullPointerException("Null parameter");
    }
    this.parameter = parameter;
  }

  @Override public int maxDuration() {
    return maxDuration;
  }

  @Override public int targetDuration() {
    return targetDuration;
  }

  @Override public String parameter() {
    return parameter;
  }

  @Override
  public String toString() {
    return "PullConfig{"
        + "maxDuration=" + maxDuration + ", "
        + "targetDuration=" + targetDuration + ", "
        + "parameter=" + parameter
        + "}";
  }

  /**
   * The durations are compared with == and parameter with String.equals, all read from the other
   * object through its PullConfig accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PullConfig) {
      PullConfig that = (PullConfig) o;
      return (this.maxDuration == that.maxDuration())
          && (this.targetDuration == that.targetDuration())
          && (this.parameter.equals(that.parameter()));
    }
    return false;
  }

  /**
   * Field order matters: maxDuration 10 with targetDuration 20 generally hashes differently from
   * 20 and 10, because each step multiplies before XOR-ing.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.maxDuration;
    h *= 1000003;
    h ^= this.targetDuration;
    h *= 1000003;
    h ^= this.parameter.hashCode();
    return h;
  }

}
