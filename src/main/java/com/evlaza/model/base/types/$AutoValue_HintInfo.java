/*
 * Immutable hint record in which content is required and type, title, description and icon_url may
 * be null. equals and hashCode compare and combine all five fields, treating two nulls as equal
 * and a null as hash 0. toString lists the fields in declaration order.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

@SuppressWarnings("all")
abstract class $AutoValue_HintInfo extends HintInfo {

  private final Integer type;

  private final String title;

  private final String content;

  private final String description;

  private final String icon_url;

  $AutoValue_HintInfo(
      @Nullable Integer type,
      @Nullable String title,
      String content,
      @Nullable String description,
      @Nullable String icon_url) {
    this.type = type;
    this.title = title;
    // Content is checked after type and title are assigned, but a null content throws before the
    // object can be used, so content.equals and content.hashCode need no null check.
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    this.description = description;
    this.icon_url = icon_url;
  }

  @Nullable
  @Override
  public Integer type() {
    return type;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Override
  public String content() {
    return content;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Nullable
  @Override
  public String icon_url() {
    return icon_url;
  }

  @Override
  public String toString() {
    return "HintInfo{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "content=" + content + ", "
        + "description=" + description + ", "
        + "icon_url=" + icon_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HintInfo) {
      HintInfo that = (HintInfo) o;
      // type is a boxed Integer compared with equals, so two instances holding the same number
      // match even when they are distinct Integer objects.
      return (this.type == null ? that.type() == null : this.type.equals(that.type()))
           && (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.content.equals(that.content()))
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Integer.hashCode is the int value itself, so type 7 XORs in 7.
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= this.content.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (icon_url == null) ? 0 : this.icon_url.hashCode();
    return h$;
  }

}
