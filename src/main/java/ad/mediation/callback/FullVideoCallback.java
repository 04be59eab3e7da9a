package ad.mediation.callback;

/**
 * Events of a full-screen video (interstitial) ad; {@code adUnitId} is the winning network's ad
 * unit, {@code network} its name. {@link #onVideoError()} also tells that no ad could be shown.
 */
public interface FullVideoCallback {
  void onAdClicked(String adUnitId, String network);

  void onAdShown(String adUnitId, String network);

  void onVideoError();

  void onAdClosed();
}
