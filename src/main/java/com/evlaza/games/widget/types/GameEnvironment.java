/*
 * Groups app and device details such as language, version and version code, channel, device id,
 * timezone, country, package id, token, an oversea flag and env. Instances are built through
 * builder(), which returns a new GameEnvironmentValue.Builder, and converted to and from JSON by
 * the adapter from typeAdapter. No property carries @SerializedName.
 */
package com.evlaza.games.widget.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@SuppressWarnings("AutoValue")
@AutoValue
public abstract class GameEnvironment {

  public static TypeAdapter<GameEnvironment> typeAdapter(Gson gson) {
    return new AutoValue_GameEnvironment.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new GameEnvironmentValue.Builder();
  }

  public abstract String appLanguage();

  public abstract String appVersion();

  public abstract int appVersionCode();

  public abstract String appChannel();

  public abstract String deviceId();

  public abstract String deviceTimezone();

  public abstract String deviceLanguage();

  public abstract String deviceCountry();

  @Nullable public abstract String mac();

  public abstract String packageId();

  @Nullable public abstract String token();

  public abstract boolean isOversea();

  public abstract String env();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder appLanguage(String value);

    public abstract Builder appVersion(String value);

    public abstract Builder appVersionCode(int value);

    public abstract Builder appChannel(String value);

    public abstract Builder deviceId(String value);

    public abstract Builder deviceTimezone(String value);

    public abstract Builder deviceLanguage(String value);

    public abstract Builder deviceCountry(String value);

    public abstract Builder mac(String value);

    public abstract Builder packageId(String value);

    public abstract Builder token(String value);

    public abstract Builder isOversea(boolean value);

    public abstract Builder env(String value);

    public abstract GameEnvironment build();
  }
}
