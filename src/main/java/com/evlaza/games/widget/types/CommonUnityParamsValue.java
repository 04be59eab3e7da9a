/*
 * Immutable snapshot of a user's parameters (uid, optional id and username, avatar URL, two
 * balances, two flags and a nested GameEnvironment), plus a builder that collects them. The
 * constructor and the builder setters reject null for avatarUrl and environment, while id and
 * username may be null. build() refuses to produce an instance until every non-nullable property
 * has been set. equals, hashCode and toString cover all nine fields in the same order, so two
 * instances are equal exactly when every field matches.
 */
package com.evlaza.games.widget.types;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

abstract class CommonUnityParamsValue extends CommonUnityParams {

  CommonUnityParamsValue(
      long uid,
      @Nullable String id,
      @Nullable String username,
      String avatarUrl,
      long cashBalance,
      long joyBalance,
      boolean fake,
      boolean isGuest,
      GameEnvironment environment) {
    this.uid = uid;
    this.id = id;
    this.username = username;
    // Null checks happen at construction, so the non-null fields can be dereferenced later in
    // equals and hashCode without guards.
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    this.cashBalance = cashBalance;
    this.joyBalance = joyBalance;
    this.fake = fake;
    this.isGuest = isGuest;
    if (environment == null) {
      throw new NullPointerException("Null environment");
    }
    this.environment = environment;
  }

  private final long uid;
  private final @Nullable String id;
  private final @Nullable String username;
  private final String avatarUrl;
  private final long cashBalance;
  private final long joyBalance;
  private final boolean fake;
  private final boolean isGuest;
  private final GameEnvironment environment;

  @Override
  public long uid() {
    return uid;
  }

  @Override
  @Nullable
  public String id() {
    return id;
  }

  @Override
  @Nullable
  public String username() {
    return username;
  }

  @Override
  @SerializedName("avatarUrl") public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  @SerializedName("cashBalance") public long cashBalance() {
    return cashBalance;
  }

  @Override
  @SerializedName("joyBalance") public long joyBalance() {
    return joyBalance;
  }

  @Override
  @SerializedName("fake") public boolean fake() {
    return fake;
  }

  @Override
  @SerializedName("isGuest") public boolean isGuest() {
    return isGuest;
  }

  @Override
  @SerializedName("environment") public GameEnvironment environment() {
    return environment;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the parent type's accessors, so any CommonUnityParams with matching
    // values is equal, and a null argument fails instanceof and yields false.
    if (o instanceof CommonUnityParams) {
      CommonUnityParams that = (CommonUnityParams) o;
      return (this.uid == that.uid())
           && (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.username == null ? that.username() == null : this.username.equals(that.username()))
           && (this.avatarUrl.equals(that.avatarUrl()))
           && (this.cashBalance == that.cashBalance())
           && (this.joyBalance == that.joyBalance())
           && (this.fake == that.fake())
           && (this.isGuest == that.isGuest())
           && (this.environment.equals(that.environment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit uid into 32 bits by XOR-ing its high and low halves; e.g. uid 0x100000005
    // gives 1 ^ 5 = 4.
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= avatarUrl.hashCode();
    h$ *= 1000003;
    // Same fold as uid; the compound ^= narrows the long result to int, keeping the low 32 bits of
    // high ^ low.
    h$ ^= (cashBalance >>> 32) ^ cashBalance;
    h$ *= 1000003;
    h$ ^= (joyBalance >>> 32) ^ joyBalance;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= fake ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isGuest ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= environment.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "CommonUnityParams{"
         + "uid=" + uid + ", "
         + "id=" + id + ", "
         + "username=" + username + ", "
         + "avatarUrl=" + avatarUrl + ", "
         + "cashBalance=" + cashBalance + ", "
         + "joyBalance=" + joyBalance + ", "
         + "fake=" + fake + ", "
         + "isGuest=" + isGuest + ", "
         + "environment=" + environment
        + "}";
  }

  /**
   * Primitives are kept in boxed fields so that null means "never set", which build() uses to
   * detect missing properties; every setter returns the builder for chaining.
   */
  static final class Builder extends CommonUnityParams.Builder {
    private Long uid;
    private String id;
    private String username;
    private String avatarUrl;
    private Long cashBalance;
    private Long joyBalance;
    private Boolean fake;
    private Boolean isGuest;
    private GameEnvironment environment;
    @Override
    public CommonUnityParams.Builder uid(long uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public CommonUnityParams.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public CommonUnityParams.Builder username(@Nullable String username) {
      this.username = username;
      return this;
    }
    @Override
    public CommonUnityParams.Builder avatarUrl(String avatarUrl) {
      // Null is rejected at the setter, so the failure points at the call that passed it rather
      // than at build().
      if (avatarUrl == null) {
        throw new NullPointerException("Null avatarUrl");
      }
      this.avatarUrl = avatarUrl;
      return this;
    }
    @Override
    public CommonUnityParams.Builder cashBalance(long cashBalance) {
      this.cashBalance = cashBalance;
      return this;
    }
    @Override
    public CommonUnityParams.Builder joyBalance(long joyBalance) {
      this.joyBalance = joyBalance;
      return this;
    }
    @Override
    public CommonUnityParams.Builder fake(boolean fake) {
      this.fake = fake;
      return this;
    }
    @Override
    public CommonUnityParams.Builder isGuest(boolean isGuest) {
      this.isGuest = isGuest;
      return this;
    }
    @Override
    public CommonUnityParams.Builder environment(GameEnvironment environment) {
      if (environment == null) {
        throw new NullPointerException("Null environment");
      }
      this.environment = environment;
      return this;
    }
    @Override
    public CommonUnityParams build() {
      // Names of all unset required properties are appended, each with a leading space, so one
      // exception reports them all; e.g. if only uid and fake are unset the message is "Missing
      // required properties: uid fake".
      String missing = "";
      if (this.uid == null) {
        missing += " uid";
      }
      if (this.avatarUrl == null) {
        missing += " avatarUrl";
      }
      if (this.cashBalance == null) {
        missing += " cashBalance";
      }
      if (this.joyBalance == null) {
        missing += " joyBalance";
      }
      if (this.fake == null) {
        missing += " fake";
      }
      if (this.isGuest == null) {
        missing += " isGuest";
      }
      if (this.environment == null) {
        missing += " environment";
      }
      // An empty list means every required property is set; id and username are never checked
      // because null is a valid value for them.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed here, and the checks above guarantee none of them is null, so
      // no NullPointerException arises.
      return new AutoValue_CommonUnityParams(
          this.uid,
          this.id,
          this.username,
          this.avatarUrl,
          this.cashBalance,
          this.joyBalance,
          this.fake,
          this.isGuest,
          this.environment);
    }
  }

}
