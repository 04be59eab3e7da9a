/*
 * Immutable description of the app and device environment (env, channel, version name and code,
 * optional mac and token, device id, timezone, languages, country, an overseas flag and package
 * id), plus a builder that collects these values. Eleven properties are required: the constructor
 * throws NullPointerException for any of the nine required Strings that is null, and each matching
 * builder setter throws the same at the call. Only mac and token may be null. equals, hashCode and
 * toString cover all thirteen fields in declaration order.
 */
package com.evlaza.games.widget.types;

import androidx.annotation.Nullable;

abstract class GameEnvironmentValue extends GameEnvironment {

  GameEnvironmentValue(
      String env,
      String appChannel,
      String appVersion,
      int appVersionCode,
      @Nullable String mac,
      @Nullable String token,
      String deviceId,
      String deviceTimezone,
      String appLanguage,
      String deviceLanguage,
      String deviceCountry,
      boolean isOversea,
      String packageId) {
    // Each required String is checked just before it is stored, so the first null in parameter
    // order raises the exception and names that parameter, e.g. "Null env".
    if (env == null) {
      throw new NullPointerException("Null env");
    }
    this.env = env;
    if (appChannel == null) {
      throw new NullPointerException("Null appChannel");
    }
    this.appChannel = appChannel;
    if (appVersion == null) {
      throw new NullPointerException("Null appVersion");
    }
    this.appVersion = appVersion;
    // appVersionCode and isOversea are primitives and cannot be null, so they need no check; mac
    // and token are stored as given, null included.
    this.appVersionCode = appVersionCode;
    this.mac = mac;
    this.token = token;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (deviceTimezone == null) {
      throw new NullPointerException("Null deviceTimezone");
    }
    this.deviceTimezone = deviceTimezone;
    if (appLanguage == null) {
      throw new NullPointerException("Null appLanguage");
    }
    this.appLanguage = appLanguage;
    if (deviceLanguage == null) {
      throw new NullPointerException("Null deviceLanguage");
    }
    this.deviceLanguage = deviceLanguage;
    if (deviceCountry == null) {
      throw new NullPointerException("Null deviceCountry");
    }
    this.deviceCountry = deviceCountry;
    this.isOversea = isOversea;
    if (packageId == null) {
      throw new NullPointerException("Null packageId");
    }
    this.packageId = packageId;
  }

  private final String env;
  private final String appChannel;
  private final String appVersion;
  private final int appVersionCode;
  /**
   * These are the only two fields that may hold null; equals and hashCode guard null for these two
   * alone, and toString prints them as "null".
   */
  private final @Nullable String mac;
  private final @Nullable String token;
  private final String deviceId;
  private final String deviceTimezone;
  private final String appLanguage;
  private final String deviceLanguage;
  private final String deviceCountry;
  private final boolean isOversea;
  private final String packageId;

  @Override
  public String env() {
    return env;
  }

  @Override
  public String appChannel() {
    return appChannel;
  }

  @Override
  public String appVersion() {
    return appVersion;
  }

  @Override
  public int appVersionCode() {
    return appVersionCode;
  }

  @Override
  @Nullable
  public String mac() {
    return mac;
  }

  @Override
  @Nullable
  public String token() {
    return token;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String deviceTimezone() {
    return deviceTimezone;
  }

  @Override
  public String appLanguage() {
    return appLanguage;
  }

  @Override
  public String deviceLanguage() {
    return deviceLanguage;
  }

  @Override
  public String deviceCountry() {
    return deviceCountry;
  }

  @Override
  public boolean isOversea() {
    return isOversea;
  }

  @Override
  public String packageId() {
    return packageId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accessor-based comparison against GameEnvironment means equality depends only on the
    // thirteen values, not on the concrete class; fields are compared in declaration order and &&
    // stops at the first mismatch.
    if (o instanceof GameEnvironment) {
      GameEnvironment that = (GameEnvironment) o;
      return (this.env.equals(that.env()))
           && (this.appChannel.equals(that.appChannel()))
           && (this.appVersion.equals(that.appVersion()))
           && (this.appVersionCode == that.appVersionCode())
           && (this.mac == null ? that.mac() == null : this.mac.equals(that.mac()))
           && (this.token == null ? that.token() == null : this.token.equals(that.token()))
           && (this.deviceId.equals(that.deviceId()))
           && (this.deviceTimezone.equals(that.deviceTimezone()))
           && (this.appLanguage.equals(that.appLanguage()))
           && (this.deviceLanguage.equals(that.deviceLanguage()))
           && (this.deviceCountry.equals(that.deviceCountry()))
           && (this.isOversea == that.isOversea())
           && (this.packageId.equals(that.packageId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash starts at 1, and for each field in turn it is multiplied by 1000003 and XOR-ed with
    // that field's hash; int overflow wraps as Java defines it, so the result stays deterministic.
    // The first step is 1 * 1000003, then ^ env.hashCode().
    h$ ^= env.hashCode();
    h$ *= 1000003;
    h$ ^= appChannel.hashCode();
    h$ *= 1000003;
    h$ ^= appVersion.hashCode();
    h$ *= 1000003;
    h$ ^= appVersionCode;
    h$ *= 1000003;
    // A null mac or token contributes 0, matching equals, which treats two nulls as equal.
    h$ ^= (mac == null) ? 0 : mac.hashCode();
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    h$ ^= deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= deviceTimezone.hashCode();
    h$ *= 1000003;
    h$ ^= appLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= deviceLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= deviceCountry.hashCode();
    h$ *= 1000003;
    // The values 1231 and 1237 follow the Boolean.hashCode convention for true and false.
    h$ ^= isOversea ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= packageId.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Lists every field by name, mac, token and deviceId included, in the same order as the
    // constructor parameters.
    return "GameEnvironment{"
         + "env=" + env + ", "
         + "appChannel=" + appChannel + ", "
         + "appVersion=" + appVersion + ", "
         + "appVersionCode=" + appVersionCode + ", "
         + "mac=" + mac + ", "
         + "token=" + token + ", "
         + "deviceId=" + deviceId + ", "
         + "deviceTimezone=" + deviceTimezone + ", "
         + "appLanguage=" + appLanguage + ", "
         + "deviceLanguage=" + deviceLanguage + ", "
         + "deviceCountry=" + deviceCountry + ", "
         + "isOversea=" + isOversea + ", "
         + "packageId=" + packageId
        + "}";
  }

  /**
   * Each property starts as null, with appVersionCode and isOversea boxed so that null marks them
   * unset; setters assign, return the same builder for chaining, and can be called again to
   * overwrite a value.
   */
  static final class Builder extends GameEnvironment.Builder {
    private String env;
    private String appChannel;
    private String appVersion;
    private Integer appVersionCode;
    private String mac;
    private String token;
    private String deviceId;
    private String deviceTimezone;
    private String appLanguage;
    private String deviceLanguage;
    private String deviceCountry;
    private Boolean isOversea;
    private String packageId;
    @Override
    public GameEnvironment.Builder env(String env) {
      // Required String setters throw NullPointerException at once on null, so a null never
      // reaches build(); a value once set cannot be cleared back to unset.
      if (env == null) {
        throw new NullPointerException("Null env");
      }
      this.env = env;
      return this;
    }
    @Override
    public GameEnvironment.Builder appChannel(String appChannel) {
      if (appChannel == null) {
        throw new NullPointerException("Null appChannel");
      }
      this.appChannel = appChannel;
      return this;
    }
    @Override
    public GameEnvironment.Builder appVersion(String appVersion) {
      if (appVersion == null) {
        throw new NullPointerException("Null appVersion");
      }
      this.appVersion = appVersion;
      return this;
    }
    @Override
    public GameEnvironment.Builder appVersionCode(int appVersionCode) {
      this.appVersionCode = appVersionCode;
      return this;
    }
    @Override
    public GameEnvironment.Builder mac(@Nullable String mac) {
      this.mac = mac;
      return this;
    }
    @Override
    public GameEnvironment.Builder token(@Nullable String token) {
      this.token = token;
      return this;
    }
    @Override
    public GameEnvironment.Builder deviceId(String deviceId) {
      if (deviceId == null) {
        throw new NullPointerException("Null deviceId");
      }
      this.deviceId = deviceId;
      return this;
    }
    @Override
    public GameEnvironment.Builder deviceTimezone(String deviceTimezone) {
      if (deviceTimezone == null) {
        throw new NullPointerException("Null deviceTimezone");
      }
      this.deviceTimezone = deviceTimezone;
      return this;
    }
    @Override
    public GameEnvironment.Builder appLanguage(String appLanguage) {
      if (appLanguage == null) {
        throw new NullPointerException("Null appLanguage");
      }
      this.appLanguage = appLanguage;
      return this;
    }
    @Override
    public GameEnvironment.Builder deviceLanguage(String deviceLanguage) {
      if (deviceLanguage == null) {
        throw new NullPointerException("Null deviceLanguage");
      }
      this.deviceLanguage = deviceLanguage;
      return this;
    }
    @Override
    public GameEnvironment.Builder deviceCountry(String deviceCountry) {
      if (deviceCountry == null) {
        throw new NullPointerException("Null deviceCountry");
      }
      this.deviceCountry = deviceCountry;
      return this;
    }
    @Override
    public GameEnvironment.Builder isOversea(boolean isOversea) {
      this.isOversea = isOversea;
      return this;
    }
    @Override
    public GameEnvironment.Builder packageId(String packageId) {
      if (packageId == null) {
        throw new NullPointerException("Null packageId");
      }
      this.packageId = packageId;
      return this;
    }
    @Override
    public GameEnvironment build() {
      // Collects the name of every unset required property, each with a leading space, in
      // declaration order; e.g. with appVersionCode and packageId unset the message becomes
      // "Missing required properties: appVersionCode packageId".
      String missing = "";
      if (this.env == null) {
        missing += " env";
      }
      if (this.appChannel == null) {
        missing += " appChannel";
      }
      if (this.appVersion == null) {
        missing += " appVersion";
      }
      if (this.appVersionCode == null) {
        missing += " appVersionCode";
      }
      // mac and token are skipped between these checks because null is a valid final value for
      // both.
      if (this.deviceId == null) {
        missing += " deviceId";
      }
      if (this.deviceTimezone == null) {
        missing += " deviceTimezone";
      }
      if (this.appLanguage == null) {
        missing += " appLanguage";
      }
      if (this.deviceLanguage == null) {
        missing += " deviceLanguage";
      }
      if (this.deviceCountry == null) {
        missing += " deviceCountry";
      }
      if (this.isOversea == null) {
        missing += " isOversea";
      }
      if (this.packageId == null) {
        missing += " packageId";
      }
      // Only an empty list lets construction proceed, so one call reports all gaps rather than
      // just the first.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order; the boxed appVersionCode and isOversea
      // are unboxed here, and the checks above keep that from throwing.
      return new AutoValue_GameEnvironment(
          this.env,
          this.appChannel,
          this.appVersion,
          this.appVersionCode,
          this.mac,
          this.token,
          this.deviceId,
          this.deviceTimezone,
          this.appLanguage,
          this.deviceLanguage,
          this.deviceCountry,
          this.isOversea,
          this.packageId);
    }
  }

}
