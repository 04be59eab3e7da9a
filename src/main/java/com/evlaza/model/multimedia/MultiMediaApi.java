/*
 * Declares the Retrofit endpoint that sends one image as a multipart POST and emits the server's
 * MediaUrl reply through an RxJava Observable.
 */
package com.evlaza.model.multimedia;

import com.evlaza.model.multimedia.types.MediaUrl;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MultiMediaApi {
    @Multipart
    @POST("/multimedia/headimgs")
    Observable<MediaUrl> uploadHeadImg(
            @Part MultipartBody.Part file);
}
