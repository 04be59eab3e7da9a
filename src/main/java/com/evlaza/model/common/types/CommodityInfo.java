/*
 * Describes an offering of a commodity through int fields for its mode, participant limits and
 * price, recycle count, participant count and status. It also nests the full Commodity record
 * under "commodity". @SerializedName ties each accessor to its JSON key, and typeAdapter returns
 * the Gson adapter for the whole value.
 */
package com.evlaza.model.common.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CommodityInfo {

  @SerializedName("id")
  public abstract int id();

  @SerializedName("commodity_id")
  public abstract int commodityId();

  @SerializedName("mode")
  public abstract int mode();

  @SerializedName("participant_limit")
  public abstract int participantLimit();

  @SerializedName("user_participant_limit")
  public abstract int userParticipantLimit();

  @SerializedName("participant_price")
  public abstract int participantPrice();

  @SerializedName("recycle_count")
  public abstract int recycleCount();

  @SerializedName("participant_count")
  public abstract int participantCount();

  @SerializedName("status")
  public abstract int status();

  /**
   * The nested commodity is read and written through whichever adapter the Gson instance has for
   * Commodity.
   */
  @SerializedName("commodity")
  public abstract Commodity commodity();

  public static TypeAdapter<CommodityInfo> typeAdapter(Gson gson) {
    return new AutoValue_CommodityInfo.GsonTypeAdapter(gson);
  }
}
