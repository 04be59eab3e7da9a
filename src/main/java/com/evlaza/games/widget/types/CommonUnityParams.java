/*
 * Describes a bundle of player and app data: a GameEnvironment, an avatar URL, joy and cash
 * balances, id, uid, username, and guest and fake flags. Instances are made through builder(),
 * which returns a new CommonUnityParamsValue.Builder. typeAdapter supplies the Gson adapter that
 * converts them. Unlike the other properties, id, uid and username carry no @SerializedName.
 */
package com.evlaza.games.widget.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

@SuppressWarnings("AutoValue")
@AutoValue
public abstract class CommonUnityParams {

  public static TypeAdapter<CommonUnityParams> typeAdapter(Gson gson) {
    return new AutoValue_CommonUnityParams.GsonTypeAdapter(gson);
  }

  @SerializedName("environment")
  public abstract GameEnvironment environment();

  @SerializedName("avatarUrl")
  public abstract String avatarUrl();

  @SerializedName("joyBalance")
  public abstract long joyBalance();

  @SerializedName("cashBalance")
  public abstract long cashBalance();

  /**
   * id and username are the only properties marked nullable, on both the getters and the builder
   * setters.
   */
  @Nullable public abstract String id();

  public abstract long uid();

  @Nullable public abstract String username();

  @SerializedName("isGuest")
  public abstract boolean isGuest();

  @SerializedName("fake")
  public abstract boolean fake();

  /**
   * Each call returns a fresh builder, so builders are not shared between callers.
   */
  public static Builder builder() {
    return new CommonUnityParamsValue.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder id(@Nullable String value);

    public abstract Builder uid(long value);

    public abstract Builder username(@Nullable String value);

    public abstract Builder avatarUrl(String value);

    public abstract Builder isGuest(boolean value);

    public abstract Builder fake(boolean value);

    public abstract Builder joyBalance(long value);

    public abstract Builder cashBalance(long value);

    public abstract Builder environment(GameEnvironment value);

    public abstract CommonUnityParams build();
  }
}
