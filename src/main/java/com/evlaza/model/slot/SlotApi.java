/*
 * Declares the remote lucky-slot endpoints: one GET that fetches the full slot state and four
 * POSTs that add plays, spin either machine, or reset the remaining count. Each call returns an
 * Observable of the decoded response.
 */
package com.evlaza.model.slot;

import com.evlaza.model.slot.types.LuckySlotInfo;
import com.evlaza.model.slot.types.SlotLeftResult;
import com.evlaza.model.slot.types.SlotResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SlotApi {

  @GET("/lucky_slot/info")
  Observable<LuckySlotInfo> getLuckySlotInfo();

  /**
   * Sends incrCount in the request body as the form field incr_count.
   */
  @FormUrlEncoded
  @POST("/lucky_slot/incr_user_left_count")
  Observable<SlotLeftResult> watchAdIncreaseSlotCount(@Field("incr_count") int incrCount);

  @POST("/lucky_slot/spin_normal")
  Observable<SlotResult> normalLuckySlotSpin();

  @POST("/lucky_slot/spin_jackpot")
  Observable<SlotResult> jackpotLuckySlotSpin();

  @POST("/lucky_slot/reset_user_left_count")
  Observable<SlotLeftResult> refreshSlotLeftCount();
}
