/*
 * Wraps a single boolean upload flag as an immutable value with equality and hashing based on it.
 */
package com.evlaza.model.common.types;

abstract class $AutoValue_LogConfig extends LogConfig {

  private final boolean upload;

  $AutoValue_LogConfig(
      boolean upload) {
    this.upload = upload;
  }

  @Override public boolean upload() {
    return upload;
  }

  @Override
  public String toString() {
    return "LogConfig{"
        + "upload=" + upload
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogConfig) {
      LogConfig that = (LogConfig) o;
      return (this.upload == that.upload());
    }
    return false;
  }

  /**
   * The hash has only two possible results: upload true gives 1000003 ^ 1231 = 1001100, and false
   * gives 1000003 ^ 1237 = 1001110.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= upload ? 1231 : 1237;
    return h;
  }

}
