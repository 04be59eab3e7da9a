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
import com.evlaza.provider.InterstitialProvider;
import com.evlaza.provider.NativeProvider;

import ad.mediation.callback.BannerListener;
import ad.mediation.callback.FullVideoCallback;
import ad.mediation.callback.NativeAdSlot;
import ad.mediation.callback.SplashRequest;

public final class AdFacade {

    public static void init(@NonNull Context context,
                            @NonNull PangleConfig pangleConfig) {
        PangleManager.init(context, pangleConfig);
    }

    public static void loadBanner(AppCompatActivity activity, ViewGroup container, BannerListener listener) {
        BannerProvider bannerProvider = new BannerProvider(activity, container, PangleManager.getConfig().getBannerId(), 1
        );
        bannerProvider.setListener(listener);
    }

    public static void loadLargeBanner(AppCompatActivity activity, ViewGroup container, BannerListener listener) {
        BannerProvider bannerProvider = new BannerProvider(activity, container, PangleManager.getConfig().getBannerIdLarge(), 3
        );
        bannerProvider.setListener(listener);
    }

    public static boolean isFullVideoReady() {
        return InterstitialProvider.isReady();
    }

    public static void showFullVideo(FullVideoCallback fullVideoCallback) {
        FullVideoProvider.show(fullVideoCallback);
    }

    public static void loadSplash(SplashRequest request) {
        InterstitialProvider.load(request);
    }

    public static void onActivityResume(Activity activity, boolean backgrounded) {
        InterstitialProvider.setActivity(activity);
        FullVideoProvider.setActivity(activity);
        if (backgrounded) {
            NativeProvider.resume(activity);
        }
    }

    public static void destroyAll() {
        FullVideoProvider.release();
        InterstitialProvider.destroy();
        NativeProvider.destroy();
    }

    @Nullable
    public static View getNativeView(NativeAdSlot nativeAdSlot) {
        return NativeProvider.getNativeView(nativeAdSlot);
    }


}
