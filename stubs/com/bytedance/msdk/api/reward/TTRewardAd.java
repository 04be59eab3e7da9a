// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.MediationNetwork;

/**
 * A rewarded video ad of one ad unit: load, then show once; a video watched to the end grants the
 * reward named in the request's {@link AdSlot}, one closed early is skipped and grants nothing.
 */
public class TTRewardAd {
  private final String adUnitId;
  private AdSlot adSlot;
  private boolean loaded;
  private boolean shown;
  private boolean destroyed;
  private int platformId;

  public TTRewardAd(Activity activity, String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
    this.adSlot = adSlot;
    MediationNetwork.post(this, () -> {
      if (!MediationNetwork.fills()) {
        callback.onRewardVideoLoadFail(MediationNetwork.noFill());
        return;
      }
      loaded = true;
      platformId = MediationNetwork.getWinningPlatformId();
      callback.onRewardVideoAdLoad();
      callback.onRewardVideoCached();
    }, MediationNetwork.getLoadDelayMillis());
  }

  public boolean isReady() {
    return loaded && !shown && !destroyed;
  }

  public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
    if (!isReady()) {
      MediationNetwork.post(this, listener::onVideoError, 0L);
      return;
    }
    shown = true;
    final String rewardName = adSlot.getRewardName();
    final int rewardAmount = adSlot.getRewardAmount();
    MediationNetwork.playFullScreen(activity, this, "Rewarded video ad " + adUnitId,
        listener::onRewardedAdShow, listener::onRewardClick, () -> {
          if (!MediationNetwork.watchesToEnd()) {
            listener.onSkippedVideo();
            listener.onRewardedAdClosed();
            return;
          }
          listener.onVideoComplete();
          listener.onRewardVerify(new RewardItem() {
            @Override
            public boolean rewardVerify() {
              return true;
            }

            @Override
            public float getAmount() {
              return rewardAmount;
            }

            @Override
            public String getRewardName() {
              return rewardName;
            }
          });
          listener.onRewardedAdClosed();
        });
  }

  public int getAdNetworkPlatformId() {
    return platformId;
  }

  public String getAdNetworkRitId() {
    return loaded ? adUnitId : null;
  }

  public void destroy() {
    destroyed = true;
    MediationNetwork.cancel(this);
  }
}
