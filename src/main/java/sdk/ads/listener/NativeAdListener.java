package sdk.ads.listener;

/**
 * Events of a native ad; {@code adUnitId} is the winning network's ad unit, {@code network} its name.
 */
public interface NativeAdListener {
  void onAdClicked(String adUnitId, String network);

  void onAdShown(String adUnitId, String network);

  void onRenderFailed(String adUnitId, String network);

  void onDislikeSelected(String reason);
}
