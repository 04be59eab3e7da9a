/*
 * Declares four invite endpoints as Retrofit methods. Each returns an RxJava Observable of its
 * response type: one POST submits a code, and three GETs read invite state.
 */
package com.evlaza.model.invite;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.base.types.CountResult;
import com.evlaza.model.invite.types.InviteCodeResult;
import com.evlaza.model.invite.types.UsedCodeResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface InviteApi {

  @POST("/invite/use_code")
  @FormUrlEncoded
  Observable<BooleanResult> useInviteCode(@Field("invite_code") String inviteCode);

  @GET("/invite/has_used_code")
  Observable<UsedCodeResult> hasUsedInviteCode();

  @GET("/invite/code")
  Observable<InviteCodeResult> inviteCode();

  @GET("/invite/count")
  Observable<CountResult> inviteCount();
}
