// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.fullVideo;

/**
 * What happens while a full-screen video ad is shown.
 */
public interface TTFullVideoAdListener {
  void onFullVideoAdShow();

  void onFullVideoAdClick();

  void onFullVideoAdClosed();

  void onVideoComplete();

  void onVideoError();

  void onSkippedVideo();
}
