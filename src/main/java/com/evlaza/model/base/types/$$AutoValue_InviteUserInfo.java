/*
 * Holds an immutable invite record whose type is required and whose other six fields may be null,
 * with equals, hashCode and toString based on the values. Instances come from the subclass
 * constructor or from the nested Builder. The Builder collects fields through chained setters and,
 * in build, checks that type was set before handing all values on. The extra_param map is stored
 * as the reference passed in, so a caller that changes it afterwards also changes what equals,
 * hashCode and toString see.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import java.util.HashMap;

@SuppressWarnings("all")
abstract class $$AutoValue_InviteUserInfo extends InviteUserInfo {

  private final String type;

  private final String game_id;

  private final String game_name;

  private final String game_icon;

  private final HashMap<String,String> extra_param;

  private final String room_description;

  private final String end_at;

  $$AutoValue_InviteUserInfo(
      String type,
      @Nullable String game_id,
      @Nullable String game_name,
      @Nullable String game_icon,
      @Nullable HashMap<String,String> extra_param,
      @Nullable String room_description,
      @Nullable String end_at) {
    // Rejecting a null type here lets equals and hashCode call type.equals and type.hashCode
    // without null checks.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.game_id = game_id;
    this.game_name = game_name;
    this.game_icon = game_icon;
    this.extra_param = extra_param;
    this.room_description = room_description;
    this.end_at = end_at;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String game_id() {
    return game_id;
  }

  @Nullable
  @Override
  public String game_name() {
    return game_name;
  }

  @Nullable
  @Override
  public String game_icon() {
    return game_icon;
  }

  @Nullable
  @Override
  public HashMap<String,String> extra_param() {
    return extra_param;
  }

  @Nullable
  @Override
  public String room_description() {
    return room_description;
  }

  @Nullable
  @Override
  public String end_at() {
    return end_at;
  }

  @Override
  public String toString() {
    return "InviteUserInfo{"
        + "type=" + type + ", "
        + "game_id=" + game_id + ", "
        + "game_name=" + game_name + ", "
        + "game_icon=" + game_icon + ", "
        + "extra_param=" + extra_param + ", "
        + "room_description=" + room_description + ", "
        + "end_at=" + end_at
        + "}";
  }

  /**
   * Compares against any InviteUserInfo through its accessors, so instances of different
   * subclasses with equal fields are equal; nullable fields match when both are null, and
   * extra_param uses HashMap content equality.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InviteUserInfo) {
      InviteUserInfo that = (InviteUserInfo) o;
      return (this.type.equals(that.type()))
           && (this.game_id == null ? that.game_id() == null : this.game_id.equals(that.game_id()))
           && (this.game_name == null ? that.game_name() == null : this.game_name.equals(that.game_name()))
           && (this.game_icon == null ? that.game_icon() == null : this.game_icon.equals(that.game_icon()))
           && (this.extra_param == null ? that.extra_param() == null : this.extra_param.equals(that.extra_param()))
           && (this.room_description == null ? that.room_description() == null : this.room_description.equals(that.room_description()))
           && (this.end_at == null ? that.end_at() == null : this.end_at.equals(that.end_at()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, with null counting as 0, so fields that are equal under equals give equal
    // hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (game_id == null) ? 0 : this.game_id.hashCode();
    h$ *= 1000003;
    h$ ^= (game_name == null) ? 0 : this.game_name.hashCode();
    h$ *= 1000003;
    h$ ^= (game_icon == null) ? 0 : this.game_icon.hashCode();
    h$ *= 1000003;
    h$ ^= (extra_param == null) ? 0 : this.extra_param.hashCode();
    h$ *= 1000003;
    h$ ^= (room_description == null) ? 0 : this.room_description.hashCode();
    h$ *= 1000003;
    h$ ^= (end_at == null) ? 0 : this.end_at.hashCode();
    return h$;
  }

  /**
   * Mutable builder whose fields start null; each setter returns this for chaining, and the type
   * setter refuses null.
   */
  static final class Builder extends InviteUserInfo.Builder {
    private String type;
    private String game_id;
    private String game_name;
    private String game_icon;
    private HashMap<String,String> extra_param;
    private String room_description;
    private String end_at;
    Builder() {
    }
    @Override
    public InviteUserInfo.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public InviteUserInfo.Builder game_id(@Nullable String game_id) {
      this.game_id = game_id;
      return this;
    }
    @Override
    public InviteUserInfo.Builder game_name(@Nullable String game_name) {
      this.game_name = game_name;
      return this;
    }
    @Override
    public InviteUserInfo.Builder game_icon(@Nullable String game_icon) {
      this.game_icon = game_icon;
      return this;
    }
    @Override
    public InviteUserInfo.Builder extra_param(@Nullable HashMap<String,String> extra_param) {
      this.extra_param = extra_param;
      return this;
    }
    @Override
    public InviteUserInfo.Builder room_description(@Nullable String room_description) {
      this.room_description = room_description;
      return this;
    }
    @Override
    public InviteUserInfo.Builder end_at(@Nullable String end_at) {
      this.end_at = end_at;
      return this;
    }
    @Override
    public InviteUserInfo build() {
      // Collects the names of unset required properties; only type is required, so an unset type
      // gives the message "Missing required properties: type". The type setter already rejects
      // null, so this fails only when type was never called.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InviteUserInfo(
          this.type,
          this.game_id,
          this.game_name,
          this.game_icon,
          this.extra_param,
          this.room_description,
          this.end_at);
    }
  }

}
