/*
 * Describes a commodity: an id, name, price, cash amount, category, description, a title image, a
 * sub-title image and a list of detail image URLs. Each accessor carries its snake_case JSON key
 * in @SerializedName, and typeAdapter supplies the Gson adapter used to read and write it.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Commodity {
  @SerializedName("id")
  public abstract int id();

  @SerializedName("name")
  public abstract String name();

  @SerializedName("title_img_url")
  public abstract String titleImgUrl();

  @SerializedName("title_sub_img_url")
  public abstract String titleSubImgUrl();

  /**
   * detailImgUrls maps to a JSON array of strings under "detail_img_urls".
   */
  @SerializedName("detail_img_urls")
  public abstract List<String> detailImgUrls();

  @SerializedName("description")
  public abstract String description();

  @SerializedName("price")
  public abstract int price();

  @SerializedName("cash_amount")
  public abstract int cashAmount();

  @SerializedName("category")
  public abstract String category();

  public static TypeAdapter<Commodity> typeAdapter(Gson gson) {
    return new AutoValue_Commodity.GsonTypeAdapter(gson);
  }
}
