/*
 * Retrofit endpoints for sandbox game rewards, play records and the newcomer red envelope, each
 * returning an RxJava Observable of the parsed reply.
 */
package com.evlaza.model.plugin_game;

import com.evlaza.model.common.types.RewardBean;
import com.evlaza.model.plugin_game.types.GameLevelResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PluginGameApi {
    /**
     * Form-encoded request: packageId fills the URL path and progressIndex is sent as the
     * progress_index form field.
     */
    @FormUrlEncoded
    @POST("/sandbox_games/level_challenge/{packageId}/rewards")
    Observable<GameLevelResponse> levelChallengeReward(@Path("packageId") String packageId, @Field("progress_index") int progressIndex);
    @POST("/sandbox_games/{package_id}/receive_special_newb_reward")
    Observable<RewardBean> specialNewbReward(@Path("package_id") String packageId);
    /**
     * The reply is typed as Object, so callers learn only whether the call succeeded, not a typed
     * body.
     */
    @POST("/sandbox_games/{package_id}/play_records")
    Observable<Object> uploadPluginGameRecord(@Path("package_id") String packageId);
    /**
     * The yuan amount is sent as a form field, and unlike the other endpoints this path has no
     * package id.
     */
    @FormUrlEncoded
    @POST("/newb/receive_red_envelope")
    Observable<RewardBean> getNewcomerRedEnvelopeReward(@Field("remote_newcomer_red_envelope_yuan")int remoteNewcomerRedEnvelopeYuan);
}
