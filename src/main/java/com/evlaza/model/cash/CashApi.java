/*
 * Retrofit interface for the cash endpoints: the balance, a ranking list and a ranking win amount.
 * Each call is answered as an RxJava Single that emits one result.
 */
package com.evlaza.model.cash;

import com.evlaza.model.base.types.AmountResult;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.cash.types.RankData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CashApi {
    @GET("/bonus_cash/balance")
    Single<BalanceResult> balance();

    /**
     * Sends rank_name, period and limit as query parameters, plus an Auth-Type header with the
     * fixed value Basic.
     */
    @GET("/rank")
    @Headers({"Auth-Type:Basic"})
    Single<List<RankData>> rank(@Query("rank_name") String rankName, @Query("period") String period, @Query("limit") int limit);

    @GET("/rank/win")
    Single<AmountResult> rankWin(@Query("rank_name") String rankName, @Query("period") String period);
}
