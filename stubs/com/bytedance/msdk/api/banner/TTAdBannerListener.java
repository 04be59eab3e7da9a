// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.banner;

/**
 * What happens to a shown banner.
 */
public interface TTAdBannerListener {
  void onAdClicked();

  void onAdShow();

  void onAdOpened();

  void onAdLeftApplication();

  void onAdClosed();
}
