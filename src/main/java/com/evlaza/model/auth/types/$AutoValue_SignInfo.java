/*
 * Immutable holder of a SignInfo's timestamp, random string, mac and app channel. The constructor
 * rejects null strings, so equals, hashCode and toString use the fields without null checks.
 * equals accepts any SignInfo and compares through its accessors.
 */
package com.evlaza.model.auth.types;

abstract class $AutoValue_SignInfo extends com.evlaza.model.auth.types.SignInfo {

  private final long timestamp;

  private final String random_str;

  private final String mac;

  private final String app_channel;

  $AutoValue_SignInfo(
      long timestamp,
      String random_str,
      String mac,
      String app_channel) {
    // timestamp is a primitive and needs no null check.
    this.timestamp = timestamp;
    // The strings are checked in declaration order, so the first null one names the exception.
    if (random_str == null) {
      throw new NullPointerException("Null random_str");
    }
    this.random_str = random_str;
    if (mac == null) {
      throw new NullPointerException("Null mac");
    }
    this.mac = mac;
    if (app_channel == null) {
      throw new NullPointerException("Null app_channel");
    }
    this.app_channel = app_channel;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public String random_str() {
    return random_str;
  }

  @Override
  public String mac() {
    return mac;
  }

  @Override
  public String app_channel() {
    return app_channel;
  }

  @Override
  public String toString() {
    return "SignInfo{"
        + "timestamp=" + timestamp + ", "
        + "random_str=" + random_str + ", "
        + "mac=" + mac + ", "
        + "app_channel=" + app_channel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Testing against SignInfo, not this class, lets any SignInfo with the same four values
    // compare equal.
    if (o instanceof com.evlaza.model.auth.types.SignInfo) {
      com.evlaza.model.auth.types.SignInfo that = (com.evlaza.model.auth.types.SignInfo) o;
      return (this.timestamp == that.timestamp())
           && (this.random_str.equals(that.random_str()))
           && (this.mac.equals(that.mac()))
           && (this.app_channel.equals(that.app_channel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs in each field in declaration order. Equal objects therefore
    // get equal hashes, and swapping two field values usually changes the hash.
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low halves, for example
    // 0x0000000100000002 gives 1 ^ 2 = 3.
    h ^= ((int) ((this.timestamp >>> 32) ^ this.timestamp));
    h *= 1000003;
    h ^= random_str.hashCode();
    h *= 1000003;
    h ^= mac.hashCode();
    h *= 1000003;
    h ^= app_channel.hashCode();
    return h;
  }

}
