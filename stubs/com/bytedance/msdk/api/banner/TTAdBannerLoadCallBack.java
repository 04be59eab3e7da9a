// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.banner;

import com.bytedance.msdk.api.AdError;

/**
 * The answer to a banner request.
 */
public interface TTAdBannerLoadCallBack {
  void onAdFailedToLoad(AdError adError);

  void onAdLoaded();
}
