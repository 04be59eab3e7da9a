// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.reward;

/**
 * The reward a rewarded video grants once it has been watched.
 */
public interface RewardItem {
  boolean rewardVerify();

  float getAmount();

  String getRewardName();
}
