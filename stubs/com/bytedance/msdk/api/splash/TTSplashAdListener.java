// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.splash;

/**
 * What happens to a shown splash ad.
 */
public interface TTSplashAdListener {
  void onAdClicked();

  void onAdShow();

  void onAdSkip();

  void onAdDismiss();
}
