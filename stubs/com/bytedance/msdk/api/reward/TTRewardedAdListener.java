// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.reward;

/**
 * What happens while a rewarded video ad is shown.
 */
public interface TTRewardedAdListener {
  void onRewardedAdShow();

  void onRewardClick();

  void onRewardedAdClosed();

  void onVideoComplete();

  void onVideoError();

  void onSkippedVideo();

  void onRewardVerify(RewardItem rewardItem);
}
