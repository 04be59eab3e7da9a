package com.evlaza.model.invite;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.base.types.CountResult;
import com.evlaza.model.invite.types.InviteCodeResult;
import com.evlaza.model.invite.types.UsedCodeResult;

import e.a.l;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface InviteApi {

  @POST("/invite/use_code")
  @FormUrlEncoded
  l<BooleanResult> useInviteCode(@Field("invite_code") String inviteCode);

  @GET("/invite/has_used_code")
  l<UsedCodeResult> hasUsedInviteCode();

  @GET("/invite/code")
  l<InviteCodeResult> inviteCode();

  @GET("/invite/count")
  l<CountResult> inviteCount();
}
