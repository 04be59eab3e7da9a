package sdk.ads.listener;

import ad.mediation.util.Logger;

/**
 * Events of a rewarded video ad; {@code adUnitId} is the winning network's ad unit, {@code network}
 * its name. {@link #onAdCompleted()} comes when the video has been watched (the reward is due),
 * before {@link #onAdClosed()}. Each event is logged; subclasses override the ones they act on.
 */
public abstract class RewardedAdListener {

  public void onAdClicked(String adUnitId, String network) {
    Logger.log("rewarded ad clicked: " + adUnitId + " (" + network + ")");
  }

  public void onAdShown(String adUnitId, String network) {
    Logger.log("rewarded ad shown: " + adUnitId + " (" + network + ")");
  }

  public void onAdFailed(String message) {
    Logger.log("rewarded ad failed: " + message);
  }

  public void onAdCompleted() {
    Logger.log("rewarded ad completed");
  }

  public void onAdClosed() {
    Logger.log("rewarded ad closed");
  }
}
