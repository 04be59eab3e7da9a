// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.AdError;

/**
 * The answer to a rewarded video request.
 */
public interface TTRewardedAdLoadCallback {
  void onRewardVideoAdLoad();

  void onRewardVideoCached();

  void onRewardVideoLoadFail(AdError adError);
}
