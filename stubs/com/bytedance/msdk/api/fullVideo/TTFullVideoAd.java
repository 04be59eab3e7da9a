// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.MediationNetwork;

/**
 * A full-screen video (interstitial) ad of one ad unit: load, then show once.
 */
public class TTFullVideoAd {
  private final String adUnitId;
  private boolean loaded;
  private boolean shown;
  private boolean destroyed;
  private int platformId;

  public TTFullVideoAd(Activity activity, String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void loadFullAd(AdSlot adSlot, TTFullVideoAdLoadCallback callback) {
    MediationNetwork.post(this, () -> {
      if (!MediationNetwork.fills()) {
        callback.onFullVideoLoadFail(MediationNetwork.noFill());
        return;
      }
      loaded = true;
      platformId = MediationNetwork.getWinningPlatformId();
      callback.onFullVideoAdLoad();
      callback.onFullVideoCached();
    }, MediationNetwork.getLoadDelayMillis());
  }

  public boolean isReady() {
    return loaded && !shown && !destroyed;
  }

  public void showFullAd(Activity activity, TTFullVideoAdListener listener) {
    if (!isReady()) {
      MediationNetwork.post(this, listener::onVideoError, 0L);
      return;
    }
    shown = true;
    MediationNetwork.playFullScreen(activity, this, "Full video ad " + adUnitId,
        listener::onFullVideoAdShow, listener::onFullVideoAdClick, () -> {
          listener.onVideoComplete();
          listener.onFullVideoAdClosed();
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
