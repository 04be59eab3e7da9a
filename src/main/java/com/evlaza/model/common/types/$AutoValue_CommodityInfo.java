/*
 * Holds an immutable CommodityInfo value: one nested Commodity and nine ints describing limits,
 * counts, price, ids, mode and status. Only the Commodity reference is checked for null. equals
 * and hashCode delegate to Commodity for that field and treat the ints as plain numbers, so two
 * infos are equal only when their commodities are equal by value and every int matches.
 * SerializedName annotations map the camelCase accessors to snake_case JSON names such as
 * participant_limit.
 */
package com.evlaza.model.common.types;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CommodityInfo extends CommodityInfo {

  private final Commodity commodity;

  private final int participantLimit;

  private final int recycleCount;

  private final int userParticipantLimit;

  private final int mode;

  private final int commodityId;

  private final int participantCount;

  private final int participantPrice;

  private final int id;

  private final int status;

  /**
   * Only commodity is validated. Every int is stored as given, with no range or consistency check;
   * for instance, participantCount is never compared with participantLimit or
   * userParticipantLimit, and commodityId is not checked against the nested commodity's id.
   */
  $AutoValue_CommodityInfo(
      Commodity commodity,
      int participantLimit,
      int recycleCount,
      int userParticipantLimit,
      int mode,
      int commodityId,
      int participantCount,
      int participantPrice,
      int id,
      int status) {
    if (commodity == null) {
      throw new NullPointerException("Null commodity");
    }
    this.commodity = commodity;
    this.participantLimit = participantLimit;
    this.recycleCount = recycleCount;
    this.userParticipantLimit = userParticipantLimit;
    this.mode = mode;
    this.commodityId = commodityId;
    this.participantCount = participantCount;
    this.participantPrice = participantPrice;
    this.id = id;
    this.status = status;
  }

  /**
   * Each annotation names the JSON key for its accessor; fields such as mode, id and status keep
   * identical names.
   */
  @SerializedName("commodity")
  @Override
  public Commodity commodity() {
    return commodity;
  }

  @SerializedName("participant_limit")
  @Override
  public int participantLimit() {
    return participantLimit;
  }

  @SerializedName("recycle_count")
  @Override
  public int recycleCount() {
    return recycleCount;
  }

  @SerializedName("user_participant_limit")
  @Override
  public int userParticipantLimit() {
    return userParticipantLimit;
  }

  @SerializedName("mode")
  @Override
  public int mode() {
    return mode;
  }

  @SerializedName("commodity_id")
  @Override
  public int commodityId() {
    return commodityId;
  }

  @SerializedName("participant_count")
  @Override
  public int participantCount() {
    return participantCount;
  }

  @SerializedName("participant_price")
  @Override
  public int participantPrice() {
    return participantPrice;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("status")
  @Override
  public int status() {
    return status;
  }

  @Override
  public String toString() {
    return "CommodityInfo{"
        + "commodity=" + commodity + ", "
        + "participantLimit=" + participantLimit + ", "
        + "recycleCount=" + recycleCount + ", "
        + "userParticipantLimit=" + userParticipantLimit + ", "
        + "mode=" + mode + ", "
        + "commodityId=" + commodityId + ", "
        + "participantCount=" + participantCount + ", "
        + "participantPrice=" + participantPrice + ", "
        + "id=" + id + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommodityInfo) {
      CommodityInfo that = (CommodityInfo) o;
      // Checks commodity first, which calls Commodity.equals and so compares its strings and image
      // list too. The nine ints follow with ==.
      return (this.commodity.equals(that.commodity()))
           && (this.participantLimit == that.participantLimit())
           && (this.recycleCount == that.recycleCount())
           && (this.userParticipantLimit == that.userParticipantLimit())
           && (this.mode == that.mode())
           && (this.commodityId == that.commodityId())
           && (this.participantCount == that.participantCount())
           && (this.participantPrice == that.participantPrice())
           && (this.id == that.id())
           && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in the nested commodity's own hash, then each int. When an int is 0 its XOR leaves h
    // unchanged, so that step is only the multiplication by 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.commodity.hashCode();
    h *= 1000003;
    h ^= this.participantLimit;
    h *= 1000003;
    h ^= this.recycleCount;
    h *= 1000003;
    h ^= this.userParticipantLimit;
    h *= 1000003;
    h ^= this.mode;
    h *= 1000003;
    h ^= this.commodityId;
    h *= 1000003;
    h ^= this.participantCount;
    h *= 1000003;
    h ^= this.participantPrice;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.status;
    return h;
  }

}
