package com.evlaza.model.joy;

import com.evlaza.model.base.types.AmountResult;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.joy.types.LuckyBagInfo;

import e.a.l;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface JoyApi {

  @GET("/joy/balance")
  l<BalanceResult> joyBalance();

  @POST("/lucky_bag/receive_reward")
  l<LuckyBagInfo> luckyBagReceiveReward();

  @GET("/joy/current_period_obtain")
  l<AmountResult> currentPeriodObtain();

  @POST("/lucky_bag/{lucky_bag_id}/open")
  l<LuckyBagInfo> luckyBagOpen(@Path("lucky_bag_id") int luckyBagId);
}
