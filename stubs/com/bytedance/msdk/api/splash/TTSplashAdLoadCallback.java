// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.splash;

import com.bytedance.msdk.api.AdError;

/**
 * The answer to a splash ad request.
 */
public interface TTSplashAdLoadCallback {
  void onSplashAdLoadFail(AdError adError);

  void onSplashAdLoadSuccess();

  void onAdLoadTimeout();
}
