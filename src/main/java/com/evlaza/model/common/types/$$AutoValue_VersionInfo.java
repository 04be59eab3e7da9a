/*
 * Holds the ten VersionInfo properties as one immutable value: the constructor stores them, the
 * accessors return them unchanged, and toString, equals and hashCode are all derived from the same
 * ten values, so two instances with equal properties print, compare and hash alike. All properties
 * except crossinstall may be null. The constructor rejects a null crossinstall, which lets equals
 * and hashCode dereference that field without a check. The class is abstract, so instances come
 * from a subclass that passes its values to this constructor.
 */
package com.evlaza.model.common.types;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_VersionInfo extends VersionInfo {

  private final Boolean force_update;

  private final String latest;

  private final String version_info;

  private final String download_url;

  private final String app_size;

  private final Integer latest_version_code;

  private final boolean need_upgrade;

  private final String package_id;

  private final boolean fake;

  private final List<CrossInstallApp> crossinstall;

  /**
   * Stores each argument as given, with no copying and no range checks. Only crossinstall is
   * required; the boxed force_update and latest_version_code and every string may be null.
   */
  $$AutoValue_VersionInfo(
      @Nullable Boolean force_update,
      @Nullable String latest,
      @Nullable String version_info,
      @Nullable String download_url,
      @Nullable String app_size,
      @Nullable Integer latest_version_code,
      boolean need_upgrade,
      @Nullable String package_id,
      boolean fake,
      List<CrossInstallApp> crossinstall) {
    this.force_update = force_update;
    this.latest = latest;
    this.version_info = version_info;
    this.download_url = download_url;
    this.app_size = app_size;
    this.latest_version_code = latest_version_code;
    this.need_upgrade = need_upgrade;
    this.package_id = package_id;
    this.fake = fake;
    // Rejecting null here, with the field named in the message, is what lets equals, hashCode and
    // toString use crossinstall without a null check.
    if (crossinstall == null) {
      throw new NullPointerException("Null crossinstall");
    }
    this.crossinstall = crossinstall;
  }

  @Nullable
  @Override
  public Boolean force_update() {
    return force_update;
  }

  @Nullable
  @Override
  public String latest() {
    return latest;
  }

  @Nullable
  @Override
  public String version_info() {
    return version_info;
  }

  @Nullable
  @Override
  public String download_url() {
    return download_url;
  }

  @Nullable
  @Override
  public String app_size() {
    return app_size;
  }

  @Nullable
  @Override
  public Integer latest_version_code() {
    return latest_version_code;
  }

  @Override
  public boolean need_upgrade() {
    return need_upgrade;
  }

  @Nullable
  @Override
  public String package_id() {
    return package_id;
  }

  @Override
  public boolean fake() {
    return fake;
  }

  @Override
  public List<CrossInstallApp> crossinstall() {
    // Returns the same list reference the constructor received, so if that list is mutable,
    // changing it also changes what equals and hashCode see.
    return crossinstall;
  }

  @Override
  public String toString() {
    // String concatenation prints null fields as "null", so this never throws on the nullable
    // properties.
    return "VersionInfo{"
        + "force_update=" + force_update + ", "
        + "latest=" + latest + ", "
        + "version_info=" + version_info + ", "
        + "download_url=" + download_url + ", "
        + "app_size=" + app_size + ", "
        + "latest_version_code=" + latest_version_code + ", "
        + "need_upgrade=" + need_upgrade + ", "
        + "package_id=" + package_id + ", "
        + "fake=" + fake + ", "
        + "crossinstall=" + crossinstall
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any VersionInfo, not only this class, and reads the other side through its
    // accessors. A nullable field matches when both sides are null or when equals holds; the two
    // booleans are compared with ==.
    if (o instanceof VersionInfo) {
      VersionInfo that = (VersionInfo) o;
      return ((this.force_update == null) ? (that.force_update() == null) : this.force_update.equals(that.force_update()))
           && ((this.latest == null) ? (that.latest() == null) : this.latest.equals(that.latest()))
           && ((this.version_info == null) ? (that.version_info() == null) : this.version_info.equals(that.version_info()))
           && ((this.download_url == null) ? (that.download_url() == null) : this.download_url.equals(that.download_url()))
           && ((this.app_size == null) ? (that.app_size() == null) : this.app_size.equals(that.app_size()))
           && ((this.latest_version_code == null) ? (that.latest_version_code() == null) : this.latest_version_code.equals(that.latest_version_code()))
           && (this.need_upgrade == that.need_upgrade())
           && ((this.package_id == null) ? (that.package_id() == null) : this.package_id.equals(that.package_id()))
           && (this.fake == that.fake())
           && (this.crossinstall.equals(that.crossinstall()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before XORing in each field, so the field order
    // affects the result; overflow simply wraps. A null field contributes 0, so with force_update
    // null the value after the first step stays 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (force_update == null) ? 0 : this.force_update.hashCode();
    h *= 1000003;
    h ^= (latest == null) ? 0 : this.latest.hashCode();
    h *= 1000003;
    h ^= (version_info == null) ? 0 : this.version_info.hashCode();
    h *= 1000003;
    h ^= (download_url == null) ? 0 : this.download_url.hashCode();
    h *= 1000003;
    h ^= (app_size == null) ? 0 : this.app_size.hashCode();
    h *= 1000003;
    h ^= (latest_version_code == null) ? 0 : this.latest_version_code.hashCode();
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= need_upgrade ? 1231 : 1237;
    h *= 1000003;
    h ^= (package_id == null) ? 0 : this.package_id.hashCode();
    h *= 1000003;
    h ^= fake ? 1231 : 1237;
    h *= 1000003;
    h ^= crossinstall.hashCode();
    return h;
  }

}
