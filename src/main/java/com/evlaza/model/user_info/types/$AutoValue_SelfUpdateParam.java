/*
 * Holds an immutable set of seven optional values (username, gender, country, province, city,
 * avatar_url, birthday) plus a mutable Builder that collects them. Callers set any subset of
 * fields on the Builder. build() then passes the current values to the AutoValue_SelfUpdateParam
 * constructor, which reaches the constructor here. No field is required, so each may be null at
 * every step, and equality, hashing and toString treat null as an ordinary value instead of
 * failing.
 */
package com.evlaza.model.user_info.types;

import androidx.annotation.Nullable;

abstract class $AutoValue_SelfUpdateParam extends SelfUpdateParam {

  private final @Nullable String username;

  private final @Nullable Integer gender;

  private final @Nullable String country;

  private final @Nullable String province;

  private final @Nullable String city;

  private final @Nullable String avatar_url;

  private final @Nullable String birthday;

  /**
   * Copies each argument straight into its final field with no null check, so an instance built
   * from an untouched Builder has all seven fields null.
   */
  $AutoValue_SelfUpdateParam(
      @Nullable String username,
      @Nullable Integer gender,
      @Nullable String country,
      @Nullable String province,
      @Nullable String city,
      @Nullable String avatar_url,
      @Nullable String birthday) {
    this.username = username;
    this.gender = gender;
    this.country = country;
    this.province = province;
    this.city = city;
    this.avatar_url = avatar_url;
    this.birthday = birthday;
  }

  @Nullable
  @Override
  public String username() {
    return username;
  }

  @Nullable
  @Override
  public Integer gender() {
    return gender;
  }

  @Nullable
  @Override
  public String country() {
    return country;
  }

  @Nullable
  @Override
  public String province() {
    return province;
  }

  @Nullable
  @Override
  public String city() {
    return city;
  }

  @Nullable
  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Nullable
  @Override
  public String birthday() {
    return birthday;
  }

  @Override
  public String toString() {
    // Unset fields print as the word null; a param with only city "X" renders username=null,
    // gender=null, country=null, province=null, city=X, avatar_url=null, birthday=null.
    return "SelfUpdateParam{"
         + "username=" + username + ", "
         + "gender=" + gender + ", "
         + "country=" + country + ", "
         + "province=" + province + ", "
         + "city=" + city + ", "
         + "avatar_url=" + avatar_url + ", "
         + "birthday=" + birthday
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SelfUpdateParam and reads the other side through its accessors, so another
    // subclass with the same values counts as equal; null and non-SelfUpdateParam objects fall
    // through to false.
    if (o instanceof SelfUpdateParam) {
      SelfUpdateParam that = (SelfUpdateParam) o;
      // A field matches when both sides are null, or when this side's equals accepts the other
      // value; the chain stops at the first mismatch.
      return ((this.username == null) ? (that.username() == null) : this.username.equals(that.username()))
           && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && ((this.province == null) ? (that.province() == null) : this.province.equals(that.province()))
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.avatar_url == null) ? (that.avatar_url() == null) : this.avatar_url.equals(that.avatar_url()))
           && ((this.birthday == null) ? (that.birthday() == null) : this.birthday.equals(that.birthday()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order by multiplying the running value and then XORing in
    // the field's hash, with null contributing 0; int overflow simply wraps. Equal fields give
    // equal contributions in the same positions, so equal instances always hash alike, as equals
    // requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : this.username.hashCode();
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : this.gender.hashCode();
    h$ *= 1000003;
    h$ ^= (country == null) ? 0 : this.country.hashCode();
    h$ *= 1000003;
    h$ ^= (province == null) ? 0 : this.province.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : this.city.hashCode();
    h$ *= 1000003;
    h$ ^= (avatar_url == null) ? 0 : this.avatar_url.hashCode();
    h$ *= 1000003;
    h$ ^= (birthday == null) ? 0 : this.birthday.hashCode();
    return h$;
  }

  /**
   * Mutable collector for the seven values; each setter overwrites its field and returns this so
   * calls chain, and any field never set stays null.
   */
  static final class Builder extends SelfUpdateParam.Builder {
    private String username;
    private Integer gender;
    private String country;
    private String province;
    private String city;
    private String avatar_url;
    private String birthday;
    Builder() {
    }
    @Override
    public SelfUpdateParam.Builder username(@Nullable String username) {
      this.username = username;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder gender(@Nullable Integer gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder country(@Nullable String country) {
      this.country = country;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder province(@Nullable String province) {
      this.province = province;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder city(@Nullable String city) {
      this.city = city;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder avatar_url(@Nullable String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder birthday(@Nullable String birthday) {
      this.birthday = birthday;
      return this;
    }
    @Override
    public SelfUpdateParam build() {
      // Reads the builder's fields at call time, so the builder can keep changing and be built
      // again; each call yields a separate instance, and earlier results are unaffected.
      return new AutoValue_SelfUpdateParam(
          this.username,
          this.gender,
          this.country,
          this.province,
          this.city,
          this.avatar_url,
          this.birthday);
    }
  }

}
