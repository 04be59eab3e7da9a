/*
 * Static entry point that puts the mediation providers behind one API. init stores the config and
 * starts the SDK. The banner methods build a provider bound to a container, and the lifecycle
 * hooks bind or release the video and native providers. init must run first, because every load
 * path reads the stored config through PangleManager.getConfig, which throws otherwise.
 */
package com.evlaza.pangle;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evlaza.provider.BannerProvider;
import com.evlaza.provider.FullVideoProvider;
import com.evlaza.provider.NativeAdProvider;
import com.evlaza.provider.RewardedVideoProvider;

import ad.mediation.callback.BannerListener;
import ad.mediation.callback.FullVideoCallback;
import sdk.ads.listener.NativeAdListener;
import sdk.ads.listener.RewardedAdListener;

public final class AdFacade {

    public static void init(@NonNull Context context,
                            @NonNull PangleConfig pangleConfig) {
        PangleManager.init(context, pangleConfig);
    }

    public static void loadBanner(AppCompatActivity activity, ViewGroup container, BannerListener listener) {
        BannerProvider bannerProvider = new BannerProvider(activity, container, PangleManager.getConfig().getBannerId(), 1
        );
        // setListener is what starts the load, either at once or after the SDK config arrives. The
        // provider is not kept here; it cleans itself up when the AppCompatActivity is destroyed.
        bannerProvider.setListener(listener);
    }

    public static void loadLargeBanner(AppCompatActivity activity, ViewGroup container, BannerListener listener) {
        BannerProvider bannerProvider = new BannerProvider(activity, container, PangleManager.getConfig().getBannerIdLarge(), 3
        );
        bannerProvider.setListener(listener);
    }

    public static boolean isRewardedVideoReady() {
        return RewardedVideoProvider.isReady();
    }

    public static void showFullVideo(FullVideoCallback fullVideoCallback) {
        FullVideoProvider.show(fullVideoCallback);
    }

    public static void showRewardedVideo(RewardedAdListener listener) {
        RewardedVideoProvider.showAd(listener);
    }

    /**
     * Meant for each onResume: rebinds the video providers to the current activity and starts
     * their loads, since they hold only one activity at a time.
     */
    public static void onActivityResume(Activity activity, boolean withNativeAds) {
        RewardedVideoProvider.init(activity);
        FullVideoProvider.setActivity(activity);
        if (withNativeAds) {
            NativeAdProvider.init(activity);
        }
    }

    public static void destroyAll() {
        FullVideoProvider.release();
        RewardedVideoProvider.release();
        NativeAdProvider.release();
    }

    @Nullable
    public static View getNativeView(NativeAdListener listener) {
        return NativeAdProvider.getAdView(listener);
    }


}
