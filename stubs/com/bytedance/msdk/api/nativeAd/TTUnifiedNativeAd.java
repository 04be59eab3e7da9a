// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.MediationNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * The loader of native ads of one ad unit: a request is answered with the slot's ad count of ads.
 */
public class TTUnifiedNativeAd {
  private final Context context;
  private final String adUnitId;

  public TTUnifiedNativeAd(Context context, String adUnitId) {
    this.context = context;
    this.adUnitId = adUnitId;
  }

  public void loadAd(AdSlot adSlot, TTNativeAdLoadCallback callback) {
    MediationNetwork.post(this, () -> {
      if (!MediationNetwork.fills()) {
        callback.onAdLoadedFial(MediationNetwork.noFill());
        return;
      }
      List<TTNativeAd> ads = new ArrayList<>();
      for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
        ads.add(new TTNativeAd(context, adUnitId, adSlot, MediationNetwork.getWinningPlatformId()));
      }
      callback.onAdLoaded(ads);
    }, MediationNetwork.getLoadDelayMillis());
  }

  public void destroy() {
    MediationNetwork.cancel(this);
  }
}
