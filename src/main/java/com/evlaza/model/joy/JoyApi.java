/*
 * Retrofit declarations for the joy balance, the current period's obtained amount, and lucky bag
 * reward and open calls, each exposed as an RxJava Observable.
 */
package com.evlaza.model.joy;

import com.evlaza.model.base.types.AmountResult;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.joy.types.LuckyBagInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface JoyApi {

  @GET("/joy/balance")
  Observable<BalanceResult> joyBalance();

  @POST("/lucky_bag/receive_reward")
  Observable<LuckyBagInfo> luckyBagReceiveReward();

  @GET("/joy/current_period_obtain")
  Observable<AmountResult> currentPeriodObtain();

  /**
   * Inserts luckyBagId into the path, so id 7 requests /lucky_bag/7/open.
   */
  @POST("/lucky_bag/{lucky_bag_id}/open")
  Observable<LuckyBagInfo> luckyBagOpen(@Path("lucky_bag_id") int luckyBagId);
}
