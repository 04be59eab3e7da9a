/*
 * One class serves as both a row of the user table and a JSON model. Room reads and writes the
 * private fields through the public getters and setters and creates rows with the no-argument
 * constructor. The ten-argument constructor is for code that builds a user directly.
 */
package com.evlaza.model.db.user;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A user as stored in the local database (table "user") and as read from the API by Gson,
 * which fills the fields by their names.
 */
@Entity(tableName = "user")
public class User {

  /**
   * uid alone identifies a row; id is a separate nullable string and is not part of the key.
   */
  @PrimaryKey
  private long uid;
  @Nullable private String id;
  @Nullable private String username;
  /**
   * Column names follow field names, so snake-case accessors such as getAvatar_url pair with the
   * avatar_url field.
   */
  @Nullable private String avatar_url;
  /**
   * gender, number_of_max_friends and status are primitive ints, so a missing value is 0, never
   * null.
   */
  private int gender;
  @Nullable private String birthday;
  @Nullable private String country;
  @Nullable private String province;
  @Nullable private String city;
  private int number_of_max_friends;
  /**
   * status is not in the ten-argument constructor, so a User built with it has status 0 until
   * setStatus is called.
   */
  private int status;

  public User() {
  }

  @Ignore
  public User(long uid, String id, String username, String avatar_url, int gender, String birthday,
              String country, String province, String city, int number_of_max_friends) {
    this.uid = uid;
    this.id = id;
    this.username = username;
    this.avatar_url = avatar_url;
    this.gender = gender;
    this.birthday = birthday;
    this.country = country;
    this.province = province;
    this.city = city;
    this.number_of_max_friends = number_of_max_friends;
  }

  public long getUid() {
    return uid;
  }

  public void setUid(long uid) {
    this.uid = uid;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(@Nullable String id) {
    this.id = id;
  }

  @Nullable
  public String getUsername() {
    return username;
  }

  public void setUsername(@Nullable String username) {
    this.username = username;
  }

  @Nullable
  public String getAvatar_url() {
    return avatar_url;
  }

  public void setAvatar_url(@Nullable String avatar_url) {
    this.avatar_url = avatar_url;
  }

  public int getGender() {
    return gender;
  }

  public void setGender(int gender) {
    this.gender = gender;
  }

  @Nullable
  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(@Nullable String birthday) {
    this.birthday = birthday;
  }

  @Nullable
  public String getCountry() {
    return country;
  }

  public void setCountry(@Nullable String country) {
    this.country = country;
  }

  @Nullable
  public String getProvince() {
    return province;
  }

  public void setProvince(@Nullable String province) {
    this.province = province;
  }

  @Nullable
  public String getCity() {
    return city;
  }

  public void setCity(@Nullable String city) {
    this.city = city;
  }

  public int getNumber_of_max_friends() {
    return number_of_max_friends;
  }

  public void setNumber_of_max_friends(int number_of_max_friends) {
    this.number_of_max_friends = number_of_max_friends;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }
}
