/*
 * Self holds the signed-in user's account record: the profile fields inherited from User plus
 * phone, country code, token, mac key, social ids, a new-user flag, a device id and timestamps.
 * Static factories build a guest from a device id, a record from a plain User, or a placeholder
 * with uid -1, and NOT_LOGIN keeps one placeholder that every caller shares. updateBasic and
 * updateCredentialInfo each copy a separate group of fields from another Self into this one and
 * return this, so a stored instance can be refreshed in place.
 */
package com.evlaza.model.user_info.types;

import androidx.annotation.Nullable;

import com.evlaza.model.db.user.User;

import org.threeten.bp.ZonedDateTime;

public class Self extends User {

    /**
     * One instance is made by fake() when the class loads; since Self has setters, any change made
     * to it is seen by every reader of NOT_LOGIN.
     */
    public static final Self NOT_LOGIN = fake();

    private @Nullable String phone;
    private @Nullable String country_code;
    private @Nullable String token;
    private @Nullable String mac_key;
    private @Nullable String facebook_id;
    private @Nullable String google_id;
    /**
     * The only primitive extra field; all three factories set it to false.
     */
    private boolean is_new;
    private @Nullable String device_id;
    private @Nullable ZonedDateTime created_at;
    private @Nullable ZonedDateTime updated_at;

    public Self() {
        super();
    }

    public Self(long uid, String id, String username, String avatar_url, int gender, String birthday,
                 String country, String province, String city, int number_of_max_friends,
                 @Nullable String phone,
                 @Nullable String country_code,
                 @Nullable String token,
                 @Nullable String mac_key,
                 @Nullable String facebook_id,
                 @Nullable String google_id,
                 boolean is_new,
                 @Nullable String device_id,
                 @Nullable ZonedDateTime created_at,
                 @Nullable ZonedDateTime updated_at) {
        super(uid, id, username, avatar_url, gender, birthday, country, province, city, number_of_max_friends);
        this.phone = phone;
        this.country_code = country_code;
        this.token = token;
        this.mac_key = mac_key;
        this.facebook_id = facebook_id;
        this.google_id = google_id;
        this.is_new = is_new;
        this.device_id = device_id;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    /**
     * Uses uid -1, as fake() does, and puts the device id in the inherited id field; the device_id
     * field itself stays null, gender and the friend limit are 0, and every other value is null.
     */
    public static Self createGuest(String deviceId) {
        return new Self(-1L, deviceId, null, null, 0, null, null, null, null, 0, null, null, null, null, null, null, false, null, null, null);
    }

    /**
     * Copies the ten User profile values across and leaves every Self-only field null, with is_new
     * false, so the token and credentials must be set afterwards through the setters.
     */
    public static Self createWithUser(User user) {
        return new Self(user.getUid(), user.getId(), user.getUsername(), user.getAvatar_url(),
                user.getGender(), user.getBirthday(),
                user.getCountry(), user.getProvince(), user.getCity(),
                user.getNumber_of_max_friends(), null, null, null, null, null, null, false, null, null, null);
    }

    /**
     * Unlike createGuest, the string profile fields here are empty strings rather than null, so
     * code that reads id, username, avatar or location from this placeholder gets "". Birthday
     * stays null.
     */
    public static Self fake() {
        return new Self(-1L, "", "", "", 0, null, "", "", "", 0, null, null, null, null, null, null, false, null, null, null);
    }

    @Nullable
    public String getCountry_code() {
        return country_code;
    }

    @Nullable
    public ZonedDateTime getCreated_at() {
        return created_at;
    }

    @Nullable
    public String getDevice_id() {
        return device_id;
    }

    public boolean isIs_new() {
        return is_new;
    }

    @Nullable
    public String getToken() {
        return token;
    }

    @Nullable
    public String getFacebook_id() {
        return facebook_id;
    }

    @Nullable
    public String getMac_key() {
        return mac_key;
    }

    @Nullable
    public String getGoogle_id() {
        return google_id;
    }

    @Nullable
    public String getPhone() {
        return phone;
    }

    @Nullable
    public ZonedDateTime getUpdated_at() {
        return updated_at;
    }

    public void setCountry_code(@Nullable String country_code) {
        this.country_code = country_code;
    }

    public void setCreated_at(@Nullable ZonedDateTime created_at) {
        this.created_at = created_at;
    }

    public void setDevice_id(@Nullable String device_id) {
        this.device_id = device_id;
    }

    public void setFacebook_id(@Nullable String facebook_id) {
        this.facebook_id = facebook_id;
    }

    public void setGoogle_id(@Nullable String google_id) {
        this.google_id = google_id;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public void setMac_key(@Nullable String mac_key) {
        this.mac_key = mac_key;
    }

    public void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    public void setToken(@Nullable String token) {
        this.token = token;
    }

    public void setUpdated_at(@Nullable ZonedDateTime updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Copies the profile fields and both timestamps from info, and leaves uid, the friend limit
     * and all credential fields as they are. It returns this so calls can be chained:
     * self.updateBasic(a).updateCredentialInfo(a) refreshes both groups.
     */
    public Self updateBasic(Self info) {
        setId(info.getId());
        setUsername(info.getUsername());
        setAvatar_url(info.getAvatar_url());
        setGender(info.getGender());
        setBirthday(info.getBirthday());
        setCountry(info.getCountry());
        setProvince(info.getProvince());
        setCity(info.getCity());
        setUpdated_at(info.getUpdated_at());
        setCreated_at(info.getCreated_at());

        return this;
    }

    /**
     * Copies uid and the login identifiers (phone, country code, Facebook and Google ids, device
     * id) from info. Token, mac_key and is_new are left unchanged, so a refresh that also carries
     * a new token needs setToken as well.
     */
    public Self updateCredentialInfo(Self info) {
        setUid(info.getUid());
        setPhone(info.getPhone());
        setCountry_code(info.getCountry_code());
        setFacebook_id(info.getFacebook_id());
        setGoogle_id(info.getGoogle_id());
        setDevice_id(info.getDevice_id());

        return this;
    }
}
