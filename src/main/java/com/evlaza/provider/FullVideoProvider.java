/*
 * Keeps one full-screen video ad preloaded for the current activity and shows it on request.
 * setActivity stores the activity and loads at once, or, if the SDK lacks its remote config, from
 * a registered config callback. A failed load is retried after 5000 ms through PangleManager's
 * handler. A closed ad is destroyed and replaced by a fresh load. All state is static and shared,
 * so there is one activity, one ad and one caller listener at a time. release drops the ad and the
 * activity.
 */
package com.evlaza.provider;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdListener;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.evlaza.pangle.PangleManager;

import ad.mediation.callback.FullVideoCallback;
import ad.mediation.util.AdUtils;
import ad.mediation.util.Logger;
import ad.mediation.util.TagLogger;

public class FullVideoProvider {


    private static TTFullVideoAd fullVideoAd;
    private static Activity activity;
    /**
     * Set by show for a single display, and cleared by destroyAd or after a playback error.
     */
    public static FullVideoCallback listener;


    /**
     * A single shared Runnable, so removeCallbacks can cancel a pending retry before a new one is
     * posted.
     */
    private static final Runnable loadRetry = new Runnable() {
        @Override
        public void run() {
            loadWhenConfigReady();
        }
    };
    static void retryLoad() {
        loadWhenConfigReady();
    }

    /**
     * 释放资源
     */
    public static void release() {
        destroyAd();
        activity = null;
    }


    public static boolean isReady() {
        if (fullVideoAd != null) {
            return fullVideoAd.isReady();
        }

        return false;
    }

    private static void loadAd() {
        // Returns without loading when no activity is bound; this is also how a retry that fires
        // after release ends.
        if (activity == null) {
            return;
        }
        //创建全屏视频广告加载器
        String fullVideoId = PangleManager.getConfig().getFullVideoId();
        fullVideoAd = new TTFullVideoAd(activity, fullVideoId);
        TTVideoOption videoOption = AdUtils.createVideoOption();

        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setUserID(PangleManager.getDeviceId(activity))
                .setOrientation(PangleManager.getConfig().getOrientation());
        fullVideoAd.loadFullAd(builder.build(), new TTFullVideoAdLoadCallback() {

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                Logger.log("TTFullVideoAd onFullVideoLoadFail");
                // Cancelling first keeps at most one retry pending. For example, three quick
                // failures lead to a single load 5000 ms after the last one.
                PangleManager.removeCallbacks(loadRetry);
                PangleManager.postDelayed(loadRetry, 5000);
            }

            @Override
            public void onFullVideoCached() {
                Logger.log("TTFullVideoAd onFullVideoCached....缓存成功");
           }

            @Override
            public void onFullVideoAdLoad() {
                Logger.log("TTFullVideoAd onFullVideoAdLoad");
            }
        });

    }

    private static void loadWhenConfigReady() {
        if (TTMediationAdSdk.configLoadSuccess()) { //config配置拉取成功，也就sdk可以拿到config配置,直接加载广告
            Logger.log("load ad 当前config配置存在，直接加载广告");
            loadAd();
        } else { //sdk没有拿到config配置，注册监听，成功后会有回调在registerConfigCallback中
            Logger.log("load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * A null activity is refused with a RuntimeException. Every call, such as each onResume
     * through AdFacade, starts a new load.
     */
    public static void setActivity(Activity activity) {
        if (activity == null) {
            throw new RuntimeException("activity is not null");
        }
        FullVideoProvider.activity = activity;
        loadWhenConfigReady();
    }

    /**
     * A static field, so destroyAd can unregister the same instance that loadWhenConfigReady
     * registers.
     */
    private static TTSettingConfigCallback configCallback = () -> {
        Logger.log("load ad 在config 回调中加载广告");
        loadAd();
    };

    /**
     * 释放资源
     */
    private static void destroyAd() {
        //取消注册config回调监听
        TTMediationAdSdk.unregisterConfigCallback(configCallback);
        if (fullVideoAd != null) {
            fullVideoAd.destroy();
        }
        listener = null;

    }

    public static void show(FullVideoCallback fullVideoCallback) {
        // Reports onVideoError instead of showing when there is no ad, the ad is not ready, or no
        // activity is bound; the stored listener is left unchanged in that case.
        if (fullVideoAd == null || !isReady() || activity == null) {
            if (fullVideoCallback != null) {
                fullVideoCallback.onVideoError();
            }
            return;
        }
        FullVideoProvider.listener = fullVideoCallback;
        showAd();
    }

    private static void showAd() {
        if (activity == null) {
            return;
        }
        fullVideoAd.showFullAd(activity, new TTFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // Both values default to "unknown" and stay so if the SDK getters or the name
                // lookup throw, so the show is still reported.
                String adUnitId = "unknown";
                String platformName = "unknown";
                Logger.log("onFullVideoAdShow 全屏show, PlatformId:" + fullVideoAd.getAdNetworkPlatformId());
                if (listener != null) {
                    try {
                        adUnitId = fullVideoAd.getAdNetworkRitId();
                        platformName = AdUtils.platformNames.get(fullVideoAd.getAdNetworkPlatformId());
                    } catch (Exception ignored) {
                    }
                    listener.onAdShown(adUnitId, platformName);
                }
            }

            @Override
            public void onFullVideoAdClick() {
                String adUnitId = "unknown";
                String platformName = "unknown";
                TagLogger.log("InterstitialProvider", "onFullVideoAdClick 全屏click");
                if (listener != null) {
                    try {
                        adUnitId = fullVideoAd.getAdNetworkRitId();
                        platformName = AdUtils.platformNames.get(fullVideoAd.getAdNetworkPlatformId());
                    } catch (Exception ignored) {
                    }
                    listener.onAdClicked(adUnitId, platformName);
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                TagLogger.log("InterstitialProvider", "onFullVideoAdClosed 全屏close");
                if (listener != null) {
                    listener.onAdClosed();
                }
                // The caller hears onAdClosed before destroyAd clears the listener; retryLoad then
                // starts the next ad at once on the same activity.
                destroyAd();
                retryLoad();
            }

            @Override
            public void onVideoComplete() {
                TagLogger.log("InterstitialProvider", "onVideoComplete 全屏播放完成");
            }

            @Override
            public void onVideoError() {
                TagLogger.log("InterstitialProvider", "onVideoError 全屏播放出错");
                if (listener != null) {
                    listener.onVideoError();
                    // Cleared after the error, so a later close from this show reaches no
                    // listener.
                    listener = null;
                }
            }

            @Override
            public void onSkippedVideo() {
                TagLogger.log("InterstitialProvider", "onSkippedVideo 全屏跳过");
            }
        });


    }
}
