/*
 * Holds an immutable Commodity value: five required strings, a required list of image URLs and
 * three ints. The constructor rejects null for each reference field, so equals and hashCode can
 * dereference those fields directly. Each accessor carries a SerializedName annotation giving its
 * JSON name, for example title_img_url for titleImgUrl, while name, description, price, id and
 * category keep their plain names.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_Commodity extends Commodity {

  private final String titleSubImgUrl;

  private final String titleImgUrl;

  private final int cashAmount;

  private final List<String> detailImgUrls;

  private final int price;

  private final String name;

  private final String description;

  private final int id;

  private final String category;

  /**
   * Null checks run in parameter order and the first failure throws. The ints cashAmount, price
   * and id are stored without any range check, so zero and negative values are accepted.
   */
  $AutoValue_Commodity(
      String titleSubImgUrl,
      String titleImgUrl,
      int cashAmount,
      List<String> detailImgUrls,
      int price,
      String name,
      String description,
      int id,
      String category) {
    if (titleSubImgUrl == null) {
      throw new NullPointerException("Null titleSubImgUrl");
    }
    this.titleSubImgUrl = titleSubImgUrl;
    if (titleImgUrl == null) {
      throw new NullPointerException("Null titleImgUrl");
    }
    this.titleImgUrl = titleImgUrl;
    this.cashAmount = cashAmount;
    if (detailImgUrls == null) {
      throw new NullPointerException("Null detailImgUrls");
    }
    // Stores the caller's list reference without copying, so later changes to that list show
    // through detailImgUrls() and affect equals and hashCode.
    this.detailImgUrls = detailImgUrls;
    this.price = price;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.id = id;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
  }

  @SerializedName("title_sub_img_url")
  @Override
  public String titleSubImgUrl() {
    return titleSubImgUrl;
  }

  @SerializedName("title_img_url")
  @Override
  public String titleImgUrl() {
    return titleImgUrl;
  }

  @SerializedName("cash_amount")
  @Override
  public int cashAmount() {
    return cashAmount;
  }

  @SerializedName("detail_img_urls")
  @Override
  public List<String> detailImgUrls() {
    return detailImgUrls;
  }

  @SerializedName("price")
  @Override
  public int price() {
    return price;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("category")
  @Override
  public String category() {
    return category;
  }

  @Override
  public String toString() {
    return "Commodity{"
        + "titleSubImgUrl=" + titleSubImgUrl + ", "
        + "titleImgUrl=" + titleImgUrl + ", "
        + "cashAmount=" + cashAmount + ", "
        + "detailImgUrls=" + detailImgUrls + ", "
        + "price=" + price + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "id=" + id + ", "
        + "category=" + category
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Commodity) {
      Commodity that = (Commodity) o;
      // Compares ints with == and objects with equals. The list comparison is element by element
      // and in order, so the same URLs in a different order make two commodities unequal.
      return (this.titleSubImgUrl.equals(that.titleSubImgUrl()))
           && (this.titleImgUrl.equals(that.titleImgUrl()))
           && (this.cashAmount == that.cashAmount())
           && (this.detailImgUrls.equals(that.detailImgUrls()))
           && (this.price == that.price())
           && (this.name.equals(that.name()))
           && (this.description.equals(that.description()))
           && (this.id == that.id())
           && (this.category.equals(that.category()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XORs the ints in directly, without hashing them first. For example, after the step for
    // titleImgUrl, a cashAmount of 5 flips only the low bits of h (XOR with 5) before the next
    // multiplication by 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.titleSubImgUrl.hashCode();
    h *= 1000003;
    h ^= this.titleImgUrl.hashCode();
    h *= 1000003;
    h ^= this.cashAmount;
    h *= 1000003;
    h ^= this.detailImgUrls.hashCode();
    h *= 1000003;
    h ^= this.price;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.category.hashCode();
    return h;
  }

}
