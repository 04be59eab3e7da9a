// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

/**
 * The answer to a native ad request ({@code onAdLoadedFial} is the SDK's spelling).
 */
public interface TTNativeAdLoadCallback {
  void onAdLoaded(List<TTNativeAd> ads);

  void onAdLoadedFial(AdError adError);
}
