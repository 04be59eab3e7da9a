/*
 * Loads and shows one mediated rewarded video at a time. init stores the activity and starts a
 * load, which runs at once when the mediation config is ready or otherwise waits on a registered
 * config callback. A failed load posts another attempt through PangleManager after 5000. showAd
 * checks that an ad is ready, records the caller's listener and resets the reward flag, then
 * presentAd forwards show, click, error and close events to that listener. On close, the reward
 * flag decides whether onAdCompleted comes before onAdClosed, and then the ad is destroyed and a
 * new load starts.
 */
package com.evlaza.provider;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.evlaza.pangle.PangleManager;

import ad.mediation.util.AdUtils;
import ad.mediation.util.Logger;
import ad.mediation.util.TagLogger;
import sdk.ads.listener.RewardedAdListener;

public class RewardedVideoProvider {

    /**
     * Current ad; isReady requires it to be non-null and to report ready.
     */
    private static TTRewardAd rewardAd;

    private static Activity activity;

    /**
     * Listener for the show in progress; cleared on video error, on close and by release.
     */
    public static RewardedAdListener rewardListener;

    /**
     * Set by onRewardVerify during playback and read on close. showAd resets it so an earlier
     * show's verification does not carry over.
     */
    private static boolean rewardVerified;

    /**
     * One shared instance, so a pending retry can be cancelled before another is posted.
     */
    private static final Runnable retryLoad = RewardedVideoProvider::loadWhenConfigReady;

    /**
     * Assigned only here; the same instance is passed to register and unregister.
     */
    private static TTSettingConfigCallback configCallback = () -> {
        TagLogger.log("RewardedVideoProvider", "load ad \u5728config \u56de\u8c03\u4e2d\u52a0\u8f7d\u5e7f\u544a");
        requestAd();
    };

    static void onAdDismissed() {
        unregisterAndDestroy();
    }

    static void reloadAd() {
        loadWhenConfigReady();
    }

    /**
     * With the activity cleared, requestAd, presentAd and showAd do nothing further.
     */
    public static void release() {
        unregisterAndDestroy();
        activity = null;
    }

    public static boolean isReady() {
        return rewardAd != null && rewardAd.isReady();
    }

    /**
     * Creates a new TTRewardAd on every call and replaces the previous reference; the user ID
     * comes from the device ID and the orientation from the config.
     */
    private static void requestAd() {
        if (activity == null) return;

        String adUnitId = PangleManager.getConfig().getRewardId();
        rewardAd = new TTRewardAd(activity, adUnitId);

        TTVideoOption ttVideoOption = new TTVideoOption.Builder()
                .setMuted(false) //do not mute
                .setAdmobAppVolume(0.5f)
                .build();

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setUserID(PangleManager.getDeviceId(activity))
                .setAdStyleType(1)
                .setOrientation(PangleManager.getConfig().getOrientation());

        rewardAd.loadRewardAd(adSlotBuilder.build(), new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                TagLogger.log("RewardedVideoProvider", "load RewardVideo ad success !");
            }

            @Override
            public void onRewardVideoCached() {
                Logger.log("onRewardVideoCached....\u7f13\u5b58\u6210\u529f");
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {

                TagLogger.log("RewardedVideoProvider", "load RewardVideo ad error : "+adError.code+", "+ adError.message);
                // Cancelling first keeps repeated failures from queuing several retries.
                PangleManager.removeCallbacks(retryLoad);
                PangleManager.postDelayed(retryLoad, 5000);
            }
        });

    }

    /**
     * Either requests now or defers to configCallback, which calls requestAd once the config
     * arrives.
     */
    private static void loadWhenConfigReady() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            TagLogger.log("RewardedVideoProvider", "load ad \u5f53\u524dconfig\u914d\u7f6e\u5b58\u5728\uff0c\u76f4\u63a5\u52a0\u8f7d\u5e7f\u544a");
            requestAd();
        }else {
            TagLogger.log("RewardedVideoProvider", "load ad \u5f53\u524dconfig\u914d\u7f6e\u4e0d\u5b58\u5728\uff0c\u6b63\u5728\u8bf7\u6c42config\u914d\u7f6e....");
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * Fails fast on a null activity. The activity is stored before loading, since requestAd
     * returns early without it.
     */
    public static void init(Activity activity) {
        if (activity == null) {
            throw new RuntimeException("activity \u4e0d\u80fd\u4e3a\u7a7a");
        }
        RewardedVideoProvider.activity = activity;
        loadWhenConfigReady();
    }

    /**
     * Unregistering keeps a late config callback from requesting an ad after dismissal or release.
     */
    private static void unregisterAndDestroy() {
        TTMediationAdSdk.unregisterConfigCallback(configCallback);
        if (rewardAd != null) {
            rewardAd.destroy();
        }

        rewardListener = null;
    }

    public static void showAd(RewardedAdListener listener) {
        // Without a ready ad or an activity, the caller gets onAdFailed at once and no state
        // changes.
        if (rewardAd == null || !isReady() || activity == null) {
            if (listener != null) {
                listener.onAdFailed("no rewarded ad ready");
            }
            return;
        }
        rewardListener = listener;
        rewardVerified = false;
        presentAd();
    }

    private static void presentAd() {
        if (activity == null) return;

        rewardAd.showRewardAd(activity, new TTRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Logger.log ("onRewardedAdShow getAdNetworkPlatformId :" + rewardAd.getAdNetworkPlatformId());
                Logger.log ("onRewardedAdShow getAdNetworkRitId :" + rewardAd.getAdNetworkRitId());
                if (rewardListener != null){
                    String adUnitId = "unknown";
                    String network = "unknown";
                    try {
                        adUnitId = rewardAd.getAdNetworkRitId();
                        network = AdUtils.platformNames.get(rewardAd.getAdNetworkPlatformId());
                    } catch (Exception e) {
                        //ignored
                    }
                    rewardListener.onAdShown(adUnitId, network);
                }
            }

            @Override
            public void onRewardClick() {
                TagLogger.log("RewardedVideoProvider","onRewardClick");

                if (rewardListener != null){
                    String adUnitId = "unknown";
                    String network = "unknown";
                    try {
                        adUnitId = rewardAd.getAdNetworkRitId();
                        network = AdUtils.platformNames.get(rewardAd.getAdNetworkPlatformId());
                    } catch (Exception e) {
                        //ignored
                    }
                    rewardListener.onAdClicked(adUnitId, network);
                }
            }

            @Override
            public void onRewardedAdClosed() {
                TagLogger.log("RewardedVideoProvider","onRewardedAdClosed");


                if(rewardListener!=null){
                    // If onRewardVerify reported a verified item, the listener gets onAdCompleted
                    // and then onAdClosed; if the reward was never verified, or the item was null,
                    // it gets only onAdClosed.
                    if (rewardVerified) {
                        rewardListener.onAdCompleted();
                    }
                    rewardListener.onAdClosed();
                }
                // This order matters: onAdDismissed unregisters configCallback before reloadAd may
                // register it again. Reversed, the new registration would be removed and the
                // deferred load would never run.
                onAdDismissed();
                reloadAd();
            }

            @Override
            public void onVideoError() {
                TagLogger.log("RewardedVideoProvider","onVideoError");
                if (rewardListener != null) {
                    rewardListener.onAdFailed("");
                    // Clearing the listener means a later close for this show reports nothing
                    // further to it.
                    rewardListener = null;
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {
                TagLogger.log("RewardedVideoProvider","onVideoComplete");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // A null item counts as not verified.
                rewardVerified = rewardItem != null && rewardItem.rewardVerify();
            }
        });

    }
}
