// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.fullVideo;

import com.bytedance.msdk.api.AdError;

/**
 * The answer to a full-screen video request.
 */
public interface TTFullVideoAdLoadCallback {
  void onFullVideoLoadFail(AdError adError);

  void onFullVideoAdLoad();

  void onFullVideoCached();
}
