/*
 * Holds an immutable AppMRec value made of five required strings. The constructor rejects any
 * null, so the accessors, equals and hashCode use the fields without null checks. Three accessors
 * carry SerializedName annotations that give them the snake_case names button_text, image_url and
 * icon_url; name and desc carry none.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_AppMRec extends AppMRec {

  private final String name;

  private final String desc;

  private final String buttonText;

  private final String imageUrl;

  private final String iconUrl;

  /**
   * Checks the arguments in parameter order, so the first null throws a NullPointerException
   * naming that field and the later arguments are never examined.
   */
  $AutoValue_AppMRec(
      String name,
      String desc,
      String buttonText,
      String imageUrl,
      String iconUrl) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (desc == null) {
      throw new NullPointerException("Null desc");
    }
    this.desc = desc;
    if (buttonText == null) {
      throw new NullPointerException("Null buttonText");
    }
    this.buttonText = buttonText;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    if (iconUrl == null) {
      throw new NullPointerException("Null iconUrl");
    }
    this.iconUrl = iconUrl;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String desc() {
    return desc;
  }

  @SerializedName("button_text")
  @Override
  public String buttonText() {
    return buttonText;
  }

  @SerializedName("image_url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("icon_url")
  @Override
  public String iconUrl() {
    return iconUrl;
  }

  @Override
  public String toString() {
    return "AppMRec{"
        + "name=" + name + ", "
        + "desc=" + desc + ", "
        + "buttonText=" + buttonText + ", "
        + "imageUrl=" + imageUrl + ", "
        + "iconUrl=" + iconUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any AppMRec, read through its accessors, and requires all five strings to be equal.
    if (o instanceof AppMRec) {
      AppMRec that = (AppMRec) o;
      return (this.name.equals(that.name()))
           && (this.desc.equals(that.desc()))
           && (this.buttonText.equals(that.buttonText()))
           && (this.imageUrl.equals(that.imageUrl()))
           && (this.iconUrl.equals(that.iconUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XORing in each string's hash. Because every field is non-null,
    // no null case is needed here.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.desc.hashCode();
    h *= 1000003;
    h ^= this.buttonText.hashCode();
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.iconUrl.hashCode();
    return h;
  }

}
