package ad.mediation.callback;

/**
 * Events of a banner ad; {@code adUnitId} is the winning network's ad unit, {@code network} its name.
 */
public interface BannerListener {
  void onAdClicked(String adUnitId, String network);

  void onAdShow(String adUnitId, String network);

  void onAdFailedToLoad();

  void onAdOpened();

  void onAdLeftApplication();

  void onAdClosed();
}
