/*
 * Declares endpoints of a backend API as a Retrofit service interface. Each method pairs an HTTP
 * verb and path with its parameters, and Retrofit builds the implementation at runtime through
 * CommonApiModule. Each call returns an RxJava Observable or Completable that sends the request
 * only when subscribed and emits the converted response body. Methods that list "Auth-Type:Basic"
 * in @Headers send that header with the request; methods without it do not add it themselves.
 */
package com.evlaza.model.common;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.base.types.ExistenceResult;
import com.evlaza.model.common.types.ActivityBanner;
import com.evlaza.model.common.types.CommodityInfo;
import com.evlaza.model.common.types.EnergyCircleReward;
import com.evlaza.model.common.types.GameDiscovery;
import com.evlaza.model.common.types.HomeRecommend;
import com.evlaza.model.common.types.LeftTimeResult;
import com.evlaza.model.common.types.RewardResult;
import com.evlaza.model.common.types.ScratchResult;
import com.evlaza.model.common.types.ShortLinkInfo;
import com.evlaza.model.common.types.TreasureBoxInfo;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.common.types.WinAmount;
import com.evlaza.model.common.types.WinnerInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonApi {

    /**
     * The POST carries no body or parameters, so the request is just the path plus whatever the
     * shared client adds.
     */
    @POST("/active")
    Observable<BooleanResult> active();

    @Headers({"Auth-Type:Basic"})
    @GET("/common/activity_banners")
    Observable<ActivityBanner> activityBanners();

    @Headers({"Auth-Type:Basic"})
    @FormUrlEncoded
    @POST("/common/verification_code")
    Observable<BooleanResult> code(@Field("phone") String phone);

    /**
     * The int score is written into the form body as its decimal text. The body is typed as
     * Object, so it is not bound to any model class.
     */
    @FormUrlEncoded
    @POST("/game_feedback")
    Observable<Object> commitFeedBack(@Field("game_id") String gameId, @Field("score") int score, @Field("note") String note);

    /**
     * Completable only reports success or error, so the response body is never handed to the
     * caller. "Connection:close" asks for the HTTP connection to be closed after this exchange.
     */
    @Headers({"Connection:close"})
    @DELETE("/common/push")
    Completable deletePushRegInfo();

    /**
     * The uid is substituted into the path as decimal text, so uid 42 becomes DELETE /users/42.
     */
    @Headers({"Connection:close"})
    @DELETE("/users/{uid}")
    Observable<BooleanResult> deleteUserAccount(@Path("uid") long uid);

    @Headers({"Auth-Type:Basic"})
    @GET("/recommend/earn_center")
    Observable<List<HomeRecommend>> earnCenterRecommend();

    @FormUrlEncoded
    @POST("/energy_circle/receive_reward")
    Observable<EnergyCircleReward> energyCircleReceiveReward(@Field("reward_joy_amount") int rewardJoyAmount);

    @Headers({"Auth-Type:Basic"})
    @GET("/winners/paypal")
    Observable<List<WinnerInfo>> getAllWinners(@Query("type") String type);

    @Headers({"Auth-Type:Basic"})
    @GET("/recommend/game_discover")
    Observable<List<GameDiscovery>> getGameDiscoveryList();

    @POST("/newb/receive_lifafa")
    Observable<RewardResult> getNewbieGift();

    @Headers({"Auth-Type:Basic"})
    @GET("/recommend/sandbox_game_center")
    Observable<List<HomeRecommend>> getRecommendPluginGames();

    @GET("/scratch")
    Observable<ScratchResult> getScratchList();

    @Headers({"Auth-Type:Basic"})
    @GET("/winners/total_win")
    Observable<WinAmount> getWinnerTotalWin();

    @Headers({"Auth-Type:Basic"})
    @GET("/recommend/sandbox_game_h5_center")
    Observable<List<HomeRecommend>> h5CenterRecommend();

    @Headers({"Auth-Type:Basic"})
    @GET("/recommend/game_center")
    Observable<List<HomeRecommend>> homeRecommend();

    @Headers({"Auth-Type:Basic"})
    @GET("/recommend/hot_game_center")
    Observable<List<HomeRecommend>> hotGameRecommend();

    @Headers({"Auth-Type:Basic"})
    @GET("/common/phone_exists")
    Observable<ExistenceResult> isPhoneBind(@Query("phone") String phoneNumber);

    /**
     * The query parameters follow the order of the arguments: platform first, then version. Either
     * one is dropped from the URL when it is null.
     */
    @Headers({"Auth-Type:Basic"})
    @GET("/common/latest_version")
    Observable<VersionInfo> latestVersion(@Query("platform") String platform, @Query("version") String version);

    @Headers({"Auth-Type:Basic"})
    @GET("/lucky_treasures/home_recommend")
    Observable<List<CommodityInfo>> luckyTreasures();

    @Headers({"Auth-Type:Basic"})
    @GET("/recommend/match_center")
    Observable<List<HomeRecommend>> matchCenterRecommend();

    @FormUrlEncoded
    @POST("/newb/receive_reward")
    Observable<BooleanResult> newbieReward(@Field("channel") String channel);

    @GET("/period_treasures/left_time")
    Observable<LeftTimeResult> periodTreasures();

    /**
     * The position is sent as a decimal form field, and the response is a single TreasureBoxInfo.
     */
    @FormUrlEncoded
    @POST("/period_treasures")
    Observable<TreasureBoxInfo> periodTreasuresReceive(@Field("position") int position);

    @GET("/period_treasures/current_receive_records")
    Observable<List<TreasureBoxInfo>> periodTreasuresReceiveRecords();

    @POST("/money_boxes/assist/{assistUid}/push")
    Observable<BooleanResult> piggyBankAssistPush(@Path("assistUid") long uid);

    @Headers({"Auth-Type:Basic"})
    @GET("/profile_banner")
    Observable<ActivityBanner> selfActivityBanners();

    /**
     * Each of the six arguments becomes its own URL-encoded form field. Retrofit drops any
     * argument that is null from the body.
     */
    @FormUrlEncoded
    @POST("/activities/share_links")
    Observable<ShortLinkInfo> shareLinks(@Field("title") String title, @Field("description") String description, @Field("icon_url") String iconUrl, @Field("url") String url, @Field("android_fallback_url") String androidFallbackUrl, @Field("ios_fallback_url") String iosFallbackUrl);

    /**
     * The whole raw string travels as one form field, so it is URL-encoded rather than sent as
     * JSON.
     */
    @Headers({"Auth-Type:Basic"})
    @FormUrlEncoded
    @POST("/common/branch_data")
    Observable<BooleanResult> uploadBranchRawData(@Field("raw_data_string") String rawDataString);

    /**
     * POST registers the id, while deletePushRegInfo sends DELETE to the same path with no
     * arguments.
     */
    @FormUrlEncoded
    @POST("/common/push")
    Observable<BooleanResult> uploadPushRegInfo(@Field("fcm_reg_id") String fcmRegId);

    @POST("/common/watch_game_video_success")
    Observable<BooleanResult> watchGameVideoSuccess();
}
