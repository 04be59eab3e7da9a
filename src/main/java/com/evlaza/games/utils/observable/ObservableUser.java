/*
 * Mirrors a database User as a data-binding observable so bound views refresh when profile fields
 * change. The User constructor copies every field silently, while update pushes a newer User
 * through the setters. Each setter raises a property-change notification only when its value
 * actually differs. Getters are marked bindable, so each field has its own BR id for those
 * notifications.
 */
package com.evlaza.games.utils.observable;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.evlaza.games.BR;
import com.evlaza.model.db.user.User;

public class ObservableUser extends BaseObservable {

  private long uid;
  private String id;
  @Nullable private String username;
  @Nullable private String avatar_url;
  private int gender;
  @Nullable private String birthday;
  @Nullable private String country;
  @Nullable private String province;
  @Nullable private String city;

  public ObservableUser(){}

  /**
   * Assigns fields directly, so no listener hears about these initial values.
   */
  public ObservableUser(User user) {
    this.uid = user.getUid();
    this.id = user.getId();
    this.username = user.getUsername();
    this.avatar_url = user.getAvatar_url();
    this.gender = user.getGender();
    this.birthday = user.getBirthday();
    this.country = user.getCountry();
    this.province = user.getProvince();
    this.city = user.getCity();
  }

  @Bindable
  public long getUid() {
    return uid;
  }

  @Bindable
  public String getId() {
    return id;
  }

  @Bindable
  @Nullable
  public String getUsername() {
    return username;
  }

  @Bindable
  @Nullable
  public String getAvatar_url() {
    return avatar_url;
  }

  @Bindable
  public int getGender() {
    return gender;
  }

  @Bindable
  @Nullable
  public String getBirthday() {
    return birthday;
  }

  @Bindable
  @Nullable
  public String getCountry() {
    return country;
  }

  @Bindable
  @Nullable
  public String getProvince() {
    return province;
  }

  @Bindable
  @Nullable
  public String getCity() {
    return city;
  }

  public void setUid(long uid) {
    // Primitive comparison: setting the same uid again does nothing and fires no notification.
    if (this.uid != uid) {
      this.uid = uid;
      notifyPropertyChanged(BR.uid);
    }
  }

  public void setId(String id) {
    // TextUtils.equals treats two nulls as equal, so null to null fires nothing, while null to
    // "abc" or "abc" to null notifies BR.id.
    if (!TextUtils.equals(this.id, id)) {
      this.id = id;
      notifyPropertyChanged(BR.id);
    }
  }

  public void setUsername(@Nullable String username) {
    if (!TextUtils.equals(this.username, username)) {
      this.username = username;
      notifyPropertyChanged(BR.username);
    }
  }

  public void setAvatar_url(@Nullable String avatar_url) {
    if (!TextUtils.equals(this.avatar_url, avatar_url)) {
      this.avatar_url = avatar_url;
      notifyPropertyChanged(BR.avatar_url);
    }
  }

  public void setGender(int gender) {
    if (this.gender != gender) {
      this.gender = gender;
      notifyPropertyChanged(BR.gender);
    }
  }

  public void setBirthday(@Nullable String birthday) {
    if (!TextUtils.equals(this.birthday, birthday)) {
      this.birthday = birthday;
      notifyPropertyChanged(BR.birthday);
    }
  }

  public void setCountry(@Nullable String country) {
    if (!TextUtils.equals(this.country, country)) {
      this.country = country;
      notifyPropertyChanged(BR.country);
    }
  }

  public void setProvince(@Nullable String province) {
    if (!TextUtils.equals(this.province, province)) {
      this.province = province;
      notifyPropertyChanged(BR.province);
    }
  }

  public void setCity(@Nullable String city) {
    if (!TextUtils.equals(this.city, city)) {
      this.city = city;
      notifyPropertyChanged(BR.city);
    }
  }

  /**
   * Runs every field through its setter, so refreshing with a User that differs only in city
   * notifies BR.city alone and leaves bindings on other fields untouched. The uid is overwritten
   * too, so the same instance can take on a different user.
   */
  public void update(User user) {
    setUid(user.getUid());
    setId(user.getId());
    setUsername(user.getUsername());
    setAvatar_url(user.getAvatar_url());
    setGender(user.getGender());
    setBirthday(user.getBirthday());
    setCountry(user.getCountry());
    setProvince(user.getProvince());
    setCity(user.getCity());
  }

}
