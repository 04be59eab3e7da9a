/*
 * Loads a mediated splash ad, shows it in a container and reports results through SplashCallback.
 * show resets the static flags, creates the ad, watches the activity's lifecycle and starts a load
 * with the given timeout. Load failure, timeout, skip and dismiss map to FAIL, TIMEOUT, SKIP and
 * SUCCESS. One case is deferred: when the filled ad's platform id is 6 (baiduAd), the user clicked
 * and the activity paused. Dismissal is then not reported, and the next ON_RESUME reports SUCCESS
 * instead.
 */
package com.evlaza.provider;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTNetworkRequestInfo;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;

import com.evlaza.pangle.PangleManager;

import ad.mediation.util.Logger;

public final class SplashProvider {
    /**
     * Static, so a new show replaces the ad of an earlier one; ON_DESTROY destroys the ad and sets
     * this field to null.
     */
    private static TTSplashAd splashAd;
    private static boolean baiduAd;
    private static boolean adClicked;
    private static boolean paused;

    public enum SplashResult {
        SUCCESS, FAIL, SKIP, TIMEOUT
    }

    public interface SplashCallback {
        void onResult(SplashResult result);
    }


    public static void show(@NonNull FragmentActivity activity,
                            @NonNull ViewGroup container,
                            int timeout,
                            @Nullable TTNetworkRequestInfo ttNetworkRequestInfo,
                            @NonNull SplashCallback callback) {
        Logger.log("show SplashAd start");
        // Reset on each show because the flags are static and would otherwise carry over from a
        // previous splash.
        baiduAd = false;
        adClicked = false;
        paused = false;
        //创建开屏广告实例
        splashAd = new TTSplashAd(activity, PangleManager.getConfig().getSplashId());

        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                if (splashAd != null) {
                    splashAd.destroy();
                    splashAd = null;
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                paused = true;
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            protected void onResume() {
                // Reports SUCCESS only when platform id 6, a pause and a click have all been seen.
                // Clearing adClicked stops a later resume from reporting again.
                if (baiduAd && paused) {
                    if (adClicked) {
                        adClicked = false;
                        if (callback != null) {
                            callback.onResult(SplashResult.SUCCESS);
                        }

                    }

                }

            }
        });


        //设置开屏广告交互回调
        splashAd.setTTAdSplashListener(new TTSplashAdListener() {

            @Override
            public void onAdShow() {
                Logger.log("SplashAd onAdShow");
            }


            @Override
            public void onAdClicked() {
                Logger.log("SplashAd onAdClicked");
                // Recorded so that dismissal and resume can tell a click that left the screen
                // apart from a normal close.
                adClicked = true;


            }

            @Override
            public void onAdDismiss() {
                Logger.log("SplashAd onAdDismiss");
                // Example: with platform 6, a click, a pause and then dismissal, nothing is
                // reported here and SUCCESS comes on resume. Without the pause, dismissal reports
                // SUCCESS directly.
                if (baiduAd && paused && adClicked) {
                    //点击后离开页面的情况由onResume回调结果
                } else {
                    adClicked = false;
                    if (callback != null) {
                        callback.onResult(SplashResult.SUCCESS);
                    }
                }
            }

            @Override
            public void onAdSkip() {
                Logger.log("SplashAd onAdSkip");
                if (callback != null) {
                    callback.onResult(SplashResult.SKIP);
                }
            }
        });

        //请求广告
        AdSlot adSlot = new AdSlot.Builder()
                .setImageAdSize(1080, 1920)
                .build();
        // The timeout from show is handed to the SDK, which reports its expiry through
        // onAdLoadTimeout; the request info may be null.
        splashAd.loadAd(adSlot, ttNetworkRequestInfo, new TTSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                //在加载成功的回调中展示广告
                if (splashAd == null) {
                    // Skips showing if ON_DESTROY already destroyed and cleared the ad before the
                    // load finished.
                    return;
                }
                splashAd.showAd(container);
                Logger.log("SplashAd onSplashAdLoadSuccess PlatformId : " + splashAd.getAdNetworkPlatformId());
                // Set after showAd from the platform id the SDK reports for the filled ad, so it
                // is false until a load succeeds.
                baiduAd = (splashAd.getAdNetworkPlatformId() == 6);
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Logger.log("SplashAd onSplashAdLoadFail " + "message: " + adError.message + ", code: " + adError.code
                );
                if (callback != null) {
                    callback.onResult(SplashResult.FAIL);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                Logger.log("SplashAd onAdLoadTimeout");
                if (callback != null) {
                    callback.onResult(SplashResult.TIMEOUT);
                }
            }
        }, timeout);
    }
}
