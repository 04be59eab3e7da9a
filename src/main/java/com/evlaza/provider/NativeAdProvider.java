/*
 * Keeps a process-wide cache of mediated native ads and hands them out as inflated views. init
 * stores the context, creates an empty cache and starts a load. The load runs at once if the
 * mediation config is ready, or otherwise waits for the config callback. Each load asks for one ad
 * and appends any result to the cache; a failure while the cache is empty posts another attempt
 * through PangleManager after 5000. getAdView takes the oldest cached ad, starts a refill once the
 * cache empties, and returns a layout that receives the ad's express view when rendering succeeds.
 * release undoes this state, and getAdView returns null until init has run or after release.
 */
package com.evlaza.provider;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.GDTExtraOption;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.evlaza.pangle.R;
import com.evlaza.pangle.PangleManager;

import ad.mediation.util.AdUtils;
import ad.mediation.util.Logger;
import sdk.ads.listener.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAdProvider {

    /**
     * Loader from the latest request; each load replaces it, and release destroys the one held at
     * that time.
     */
    private static TTUnifiedNativeAd unifiedNativeAd;
    /**
     * Loaded ads waiting to be shown, oldest first; created only by init, so the other methods
     * rely on init having run.
     */
    private static List<TTNativeAd> adCache;

    /**
     * Used to build the loader and inflate views, and cast to Activity for the dislike dialog, so
     * it must be an Activity when an ad offers dislike; null before init and after release.
     */
    private static Context context;

    /**
     * Held in one final field so the instance registered in loadWhenConfigReady is the same one
     * release unregisters.
     */
    private static final TTSettingConfigCallback configCallback = NativeAdProvider::loadNativeAd;

    /**
     * One shared Runnable, so removeCallbacks can cancel an earlier pending retry before a new one
     * is posted.
     */
    private static final Runnable loadRetry = NativeAdProvider::loadWhenConfigReady;

    /**
     * The cleanup runs only once init has created the cache; clearing the context makes getAdView
     * return null and turns any later config-triggered load into a no-op.
     */
    public static void release() {
        TTMediationAdSdk.unregisterConfigCallback(configCallback);
        if (adCache != null) {
            for (TTNativeAd ad: adCache) {
                ad.destroy();
            }

            if (unifiedNativeAd != null) {
                unifiedNativeAd.destroy();
            }
            unifiedNativeAd = null;
            context = null;

            adCache.clear();
            PangleManager.removeCallbacks(loadRetry);
        }
    }

    /**
     * Returns without loading when not initialised or already released.
     */
    private static void loadNativeAd() {
        if (context == null) {
            return;
        }

        unifiedNativeAd = new TTUnifiedNativeAd(context, PangleManager.getConfig().getNativeId());

        final GDTExtraOption gdtExtraOption = new GDTExtraOption.Builder()
                .setFeedExpressType(2).build();

        final TTVideoOption videoOption = new TTVideoOption.Builder()
                .setMuted(true)
                .setGDTExtraOption(gdtExtraOption).build();

        // Each request asks for a single ad, so the cache grows by at most the list the SDK
        // returns per call.
        final AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setImageAdSize(300, 0)
                .setAdCount(1)
                .setTTVideoOption(videoOption)
                .build();

        unifiedNativeAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> list) {
                // A null or empty result adds nothing and schedules no retry.
                if (list == null || list.isEmpty()) return;
                adCache.addAll(list);
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                if (null != unifiedNativeAd) {
                    Logger.log("Native feed adLoadInfos: code: " + adError.code
                            + ", message: " + adError.message + "");
                }
                // Retries only when nothing is cached to show. Removing first keeps failures that
                // come close together from queuing several retries.
                if (adCache.isEmpty()) {
                    PangleManager.removeCallbacks(loadRetry);
                    PangleManager.postDelayed(loadRetry, 5000);
                }
            }
        });
    }

    /**
     * Either loads now or defers to configCallback, which calls loadNativeAd once the config
     * arrives.
     */
    private static void loadWhenConfigReady() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadNativeAd();
        } else {
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * The context must be stored before loading, because loadNativeAd returns early while it is
     * null.
     */
    public static void init(Context context) {
        NativeAdProvider.context = context;
        adCache = new ArrayList<>();
        loadWhenConfigReady();
    }

    /**
     * Returns the inflated view at once, while the express view is added later in onRenderSuccess,
     * so the container stays empty until rendering succeeds.
     */
    private static View renderAd(TTNativeAd ad, NativeAdListener listener) {

        // Inflated with no parent, so the caller has to attach the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.ad_native_layout, null);

        if (ad.hasDislike()) {
            // The dislike dialog needs an Activity context
            ad.setDislikeCallback((Activity) context, new TTDislikeCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value) {
                    // The dislike path tolerates a null listener and then only logs or ignores the
                    // choice.
                    if (listener != null) {
                        listener.onDislikeSelected(value);
                    }
                }

                @Override
                public void onCancel() {
                    Logger.log("Native Ad DisLike cancel");
                }

                @Override
                public void onRefuse() {
                    Logger.log("Native Ad DisLike refuse");
                }
            });
        }

        ad.setTTNativeAdListener(new TTNativeExpressAdListener() {
            @Override
            public void onAdClick() {
                // These stay "unknown" when either SDK lookup throws, and the event is still
                // reported.
                String adUnitId = "unknown";
                String network = "unknown";
                try {
                    adUnitId = ad.getAdNetworkRitId();
                    network = AdUtils.platformNames.get(ad.getAdNetworkPlatformId());
                } catch (Exception e) {
                    //ignored
                }
                listener.onAdClicked(adUnitId, network);
            }

            @Override
            public void onAdShow() {
                String adUnitId = "unknown";
                String network = "unknown";
                try {
                    adUnitId = ad.getAdNetworkRitId();
                    network = AdUtils.platformNames.get(ad.getAdNetworkPlatformId());
                } catch (Exception e) {
                    //ignored
                }
                listener.onAdShown(adUnitId, network);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                String adUnitId = "unknown";
                String network = "unknown";
                try {
                    adUnitId = ad.getAdNetworkRitId();
                    network = AdUtils.platformNames.get(ad.getAdNetworkPlatformId());
                } catch (Exception e) {
                    //ignored
                }
                listener.onRenderFailed(adUnitId, network);
            }

            @Override
            public void onRenderSuccess(View renderedView, float width, float height) {
                View expressView = ad.getExpressView();
                // ViewGroup.addView throws for a child that already has a parent, so an express
                // view already attached is not added again.
                if (expressView != null && expressView.getParent() == null) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    FrameLayout adContainer = view.findViewById(R.id.ad_express);
                    adContainer.addView(expressView, layoutParams);
                }
            }
        });
        // The outcome arrives through onRenderSuccess or onRenderFail in the listener set above.
        ad.render();

        return view;
    }

    @Nullable
    public static View getAdView(NativeAdListener listener) {
        if (context == null) return null;
        // With two ads cached, the first call leaves one and starts no load. The second call
        // empties the cache and starts a load, so an ad can be ready for the next call.
        if (adCache.size() > 0) {
            TTNativeAd ad = adCache.remove(0);
            if (adCache.isEmpty()) {
                loadWhenConfigReady();
            }
            return renderAd(ad, listener);
        } else {
            // Nothing to show now: any pending retry is cancelled and a load starts immediately,
            // and the caller gets null this time.
            PangleManager.removeCallbacks(loadRetry);
            loadWhenConfigReady();
            return null;
        }
    }
}
