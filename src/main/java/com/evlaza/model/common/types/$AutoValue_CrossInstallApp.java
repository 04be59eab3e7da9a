/*
 * Holds an immutable CrossInstallApp value: four required strings and a required AppMRec. The
 * constructor rejects any null, so equals, hashCode and toString use all five fields without
 * checks. Equality and hashing go into the nested AppMRec through its own equals and hashCode, so
 * two apps are equal only when their package id, scheme, both URLs and the whole mrec content all
 * match.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CrossInstallApp extends CrossInstallApp {

  private final String androidPackageId;

  private final String androidScheme;

  private final String impUrl;

  private final String clickUrl;

  private final AppMRec mrec;

  /**
   * Checks the arguments in parameter order and throws on the first null. The values are stored as
   * given, without checking their format.
   */
  $AutoValue_CrossInstallApp(
      String androidPackageId,
      String androidScheme,
      String impUrl,
      String clickUrl,
      AppMRec mrec) {
    if (androidPackageId == null) {
      throw new NullPointerException("Null androidPackageId");
    }
    this.androidPackageId = androidPackageId;
    if (androidScheme == null) {
      throw new NullPointerException("Null androidScheme");
    }
    this.androidScheme = androidScheme;
    if (impUrl == null) {
      throw new NullPointerException("Null impUrl");
    }
    this.impUrl = impUrl;
    if (clickUrl == null) {
      throw new NullPointerException("Null clickUrl");
    }
    this.clickUrl = clickUrl;
    if (mrec == null) {
      throw new NullPointerException("Null mrec");
    }
    this.mrec = mrec;
  }

  /**
   * The four string accessors get snake_case names such as android_package_id and imp_url; mrec
   * carries no annotation.
   */
  @SerializedName("android_package_id")
  @Override
  public String androidPackageId() {
    return androidPackageId;
  }

  @SerializedName("android_scheme")
  @Override
  public String androidScheme() {
    return androidScheme;
  }

  @SerializedName("imp_url")
  @Override
  public String impUrl() {
    return impUrl;
  }

  @SerializedName("click_url")
  @Override
  public String clickUrl() {
    return clickUrl;
  }

  @Override
  public AppMRec mrec() {
    return mrec;
  }

  @Override
  public String toString() {
    return "CrossInstallApp{"
        + "androidPackageId=" + androidPackageId + ", "
        + "androidScheme=" + androidScheme + ", "
        + "impUrl=" + impUrl + ", "
        + "clickUrl=" + clickUrl + ", "
        + "mrec=" + mrec
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CrossInstallApp) {
      CrossInstallApp that = (CrossInstallApp) o;
      // Compares the strings first and the nested AppMRec last, so the deeper comparison only runs
      // once the cheaper string checks have passed.
      return (this.androidPackageId.equals(that.androidPackageId()))
           && (this.androidScheme.equals(that.androidScheme()))
           && (this.impUrl.equals(that.impUrl()))
           && (this.clickUrl.equals(that.clickUrl()))
           && (this.mrec.equals(that.mrec()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Includes mrec through AppMRec.hashCode, so this result depends on all five of that object's
    // strings as well.
    int h = 1;
    h *= 1000003;
    h ^= this.androidPackageId.hashCode();
    h *= 1000003;
    h ^= this.androidScheme.hashCode();
    h *= 1000003;
    h ^= this.impUrl.hashCode();
    h *= 1000003;
    h ^= this.clickUrl.hashCode();
    h *= 1000003;
    h ^= this.mrec.hashCode();
    return h;
  }

}
