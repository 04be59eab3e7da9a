/*
 * Declares the user-info HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation, and each call returns an Rx stream that emits the parsed response body.
 */
package com.evlaza.model.user_info;

import com.evlaza.model.user_info.types.ApiUser;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.model.user_info.types.SelfUpdateParam;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserInfoApi {

  @GET("/users/info_by_id/{id}")
  Observable<ApiUser> searchUser(@Path("id") String id);

  @GET("/users/{uid}")
  Observable<ApiUser> userInfo(@Path("uid") long uid);

  /**
   * Retrofit repeats the array query key once per element, so uids 1 and 2 are sent as
   * uids[]=1&uids[]=2; the Facebook and phone lookups below work the same way.
   */
  @GET("/users/batch_info")
  Flowable<List<ApiUser>> batchUserInfo(@Query("uids[]") long... uids);

  @GET("/users/batch_info_by_fb_ids")
  Observable<List<ApiUser>> batchUserByFacebook(@Query("fb_ids[]") String... fbIds);

  @GET("/users/batch_info_by_phones")
  Observable<List<ApiUser>> batchUserByPhone(@Query("phones[]") String... phones);

  /**
   * Sends selfUpdateParam as the request body, serialized by whatever converter the Retrofit
   * instance was built with.
   */
  @PATCH("/users/{uid}")
  Observable<Self> patchSelfInfo(@Path("uid") long uid, @Body SelfUpdateParam selfUpdateParam);

  @FormUrlEncoded
  @POST("/users/{uid}/bind_facebook")
  Observable<Self> bindFacebook(@Path("uid") long uid, @Field("fb_token") String fbToken);

  @FormUrlEncoded
  @POST("/users/{uid}/bind_google")
  Observable<Self> bindGoogle(@Path("uid") long uid, @Field("google_id_token") String googleIdToken);

  @FormUrlEncoded
  @POST("/users/{uid}/bind_phone")
  Observable<Self> bindPhone(@Path("uid") long uid, @Field("phone") String phone, @Field("code") String code);
}
