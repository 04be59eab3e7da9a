/*
 * Declares the Retrofit endpoints for claiming ad rewards; each call returns an Observable that
 * performs the POST and emits the parsed AdRewardInfo or AdScreenReward.
 */
package com.evlaza.model.ad;

import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.ad.types.AdScreenReward;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdRewardApi {

  /**
   * Send ad reward to service.
   */
  @FormUrlEncoded @POST("/ad/receive_reward")
    Observable<AdRewardInfo> adReward(
      @Field("channel") String channel,
      @Field("object_id") Object objectId,
      @Field("reward_joy_amount") Integer rewardJoyAmount,
      @Field("reward_multiple") Integer rewardMultiple
  );

  /**
   * Sends the screen-reward multiple, type and amount as form fields to the same path that
   * offlineReward posts to with no fields.
   */
  @FormUrlEncoded @POST("/ad/receive_screen_reward")
  Observable<AdScreenReward> adScreenReward(
      @Field("reward_multiple") Integer rewardMultiple,
      @Field("reward_type") String rewardType,
      @Field("reward_amount") Integer rewardAmount
  );

  @POST("/ad/receive_screen_reward")
  Observable<AdScreenReward> offlineReward();
}
