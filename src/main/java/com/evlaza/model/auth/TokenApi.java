/*
 * Retrofit interface for the token endpoints. The four login routes post form fields with an
 * Auth-Type:Basic header and emit the signed-in Self; the remaining calls delete a token or fetch
 * an IM token.
 */
package com.evlaza.model.auth;

import com.evlaza.model.auth.types.TokenResult;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TokenApi {
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("/tokens/phone")
    Observable<Self> phoneToken(@Field("phone") String phoneNumber,@Field("code") String smsCode);

    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("/tokens/google")
    Observable<Self> googleToken(@Field("google_id_token") String googleIdToken);

    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("/tokens/facebook")
    Observable<Self> facebookToken(@Field("fb_token") String facebookToken);

    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("/tokens/device")
    Observable<Self> deviceToken(@Field("device_id") String deviceId);

    /**
     * The token goes into the URL path. Connection:close asks the server to close the connection
     * after replying.
     */
    @DELETE("/tokens/{token}")
    @Headers("Connection:close")
    Completable deleteToken(@Path("token") String token);

    /**
     * Posts with no form fields and emits the TokenResult parsed from the response.
     */
    @POST("/im/tokens")
    Flowable<TokenResult> imToken();
}
