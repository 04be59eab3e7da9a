/*
 * Loads one mediated banner into a caller's container and forwards the SDK's banner events to a
 * BannerListener. Loading starts from setListener: if the SDK already has its remote config, the
 * ad loads at once; otherwise a config callback is registered to load it later. When the host is
 * an AppCompatActivity, its ON_DESTROY runs destroy. destroy unregisters that callback, destroys
 * the SDK banner and drops the activity, container and listener references.
 */
package com.evlaza.provider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.banner.TTAdBannerListener;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;

import ad.mediation.callback.BannerListener;
import ad.mediation.util.AdUtils;
import ad.mediation.util.Logger;
import ad.mediation.util.TagLogger;

public class BannerProvider {
    private final String adId;
    private final int bannerSize;
    /**
     * Replaced on each load, and the previous instance is destroyed first, so this provider keeps
     * only one SDK banner alive.
     */
    public TTBannerViewAd bannerView;

    private BannerListener listener;

    private ViewGroup container;
    private Activity activity;


    /**
     * Held in a field so destroy can unregister the same instance that setListener registered.
     */
    private TTSettingConfigCallback configCallback = () -> {
        TagLogger.log("BannerProvider", "load ad 在config 回调中加载广告");

        loadAd();
    };


    public BannerProvider(Activity activity, ViewGroup container, String adId, int bannerSize) {
        this.activity = activity;
        this.container = container;
        this.adId = adId;
        this.bannerSize = bannerSize;
        // Only lifecycle-aware activities get automatic cleanup; with any other Activity the
        // caller has to call destroy.
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    destroy();
                }
            });
        }
    }


    private void loadAd() {
        //创建TTBannerViewAd
        if (bannerView != null) {
            bannerView.destroy();
        }
        bannerView = new TTBannerViewAd(activity, adId);
        bannerView.setRefreshTime(30); //每30秒轮播一次
        bannerView.setAllowShowCloseBtn(false); //不显示关闭按钮

        //设置Banner广告的交互回调
        bannerView.setTTAdBannerListener(new TTAdBannerListener() {

            @Override
            public void onAdClicked() {
                TagLogger.log("BannerProvider", "onAdClicked");
                if (listener != null) {
                    // Ad unit and platform name default to "unknown" and stay so if the SDK
                    // getters or the name lookup throw, so the click is still reported.
                    String adUnitId = "unknown";
                    String platformName = "unknown";
                    try {
                        adUnitId = bannerView.getAdNetworkRitId();
                        platformName = AdUtils.platformNames.get(bannerView.getAdNetworkPlatformId());
                    } catch (Exception ignored) {
                    }
                    listener.onAdClicked(adUnitId, platformName);
                }
            }

            @Override
            public void onAdShow() {
                Logger.log("Banner onAdShow PlatformId: " + bannerView.getAdNetworkPlatformId());
                if (listener != null) {
                    String adUnitId = "unknown";
                    String platformName = "unknown";
                    try {
                        adUnitId = bannerView.getAdNetworkRitId();
                        platformName = AdUtils.platformNames.get(bannerView.getAdNetworkPlatformId());
                    } catch (Exception ignored) {
                    }
                    listener.onAdShow(adUnitId, platformName);
                }

            }

            @Override
            public void onAdOpened() {
                TagLogger.log("BannerProvider", "onAdOpened");
                if (listener != null) {
                    listener.onAdOpened();
                }
            }

            /**
             * app要退出到后台了
             */
            @Override
            public void onAdLeftApplication() {
                TagLogger.log("BannerProvider", "onAdLeftApplication");
                if (listener != null) {
                    listener.onAdLeftApplication();
                }
            }

            @Override
            public void onAdClosed() {
                TagLogger.log("BannerProvider", "onAdClosed");
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
        // The stored bannerSize goes straight into the slot; AdFacade passes 1 for the normal
        // banner and 3 for the large one.
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1) //banner类型
                .setBannerSize(bannerSize) //选择广告尺寸
                .build();
        bannerView.loadAd(adSlot, new TTAdBannerLoadCallBack() {

            @Override
            public void onAdFailedToLoad(AdError adError) {
                // The container is cleared on failure too, so a banner from an earlier load does
                // not stay visible.
                container.removeAllViews();
                if (listener != null) {
                    listener.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdLoaded() {
                // Clearing before adding leaves only this load's view in the container.
                container.removeAllViews();
                //取出广告View
                if (bannerView != null) {
                    View bannerAd = bannerView.getBannerView();
                    if (bannerAd != null) {
                        //将广告View添加到容器
                        container.addView(bannerAd);
                    }
                    TagLogger.log("BannerProvider", "adNetworkPlatformId: " + bannerView.getAdNetworkPlatformId()
                            + "   adNetworkRitId：" + bannerView.getAdNetworkRitId()
                            + "   preEcpm: " + bannerView.getPreEcpm());
                }
                Logger.log(
                        "banner load success"
                );

            }

        });
    }

    /**
     * After this, listener is null, so any later SDK callback reaches no listener.
     */
    public void destroy() {
        TTMediationAdSdk.unregisterConfigCallback(configCallback);

        if (bannerView != null) {
            bannerView.destroy();
        }


        container = null;
        listener = null;
        activity = null;
    }

    /**
     * Each call also starts a load, and that load destroys any banner already showing before it
     * creates a new one.
     */
    public void setListener(BannerListener listener) {
        this.listener = listener;
        if (TTMediationAdSdk.configLoadSuccess()) { //config配置拉取成功，也就sdk可以拿到config配置,直接加载广告
            loadAd();
        } else {//sdk没有拿到config配置，注册监听
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }


}
