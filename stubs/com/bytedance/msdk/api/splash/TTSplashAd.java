// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.splash;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.MediationNetwork;
import com.bytedance.msdk.api.TTNetworkRequestInfo;

/**
 * A splash ad of one ad unit. A request not answered within its timeout ends with
 * {@code onAdLoadTimeout}. Shown into a container, the ad is labelled with its unit id and has a
 * skip button; it is dismissed after {@link MediationNetwork#SPLASH_MILLIS}, or skipped by a tap on
 * skip; a tap on the ad is a click.
 */
public class TTSplashAd {
  private final Activity activity;
  private final String adUnitId;
  private TTSplashAdListener listener;
  private boolean loaded;
  private int platformId;

  public TTSplashAd(Activity activity, String adUnitId) {
    this.activity = activity;
    this.adUnitId = adUnitId;
  }

  public void setTTAdSplashListener(TTSplashAdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdSlot adSlot, TTNetworkRequestInfo networkRequestInfo,
                     TTSplashAdLoadCallback callback, int timeoutMillis) {
    long delay = MediationNetwork.getLoadDelayMillis();
    if (timeoutMillis > 0 && delay > timeoutMillis) {
      MediationNetwork.post(this, callback::onAdLoadTimeout, timeoutMillis);
      return;
    }
    MediationNetwork.post(this, () -> {
      if (!MediationNetwork.fills()) {
        callback.onSplashAdLoadFail(MediationNetwork.noFill());
        return;
      }
      loaded = true;
      platformId = MediationNetwork.getWinningPlatformId();
      callback.onSplashAdLoadSuccess();
    }, delay);
  }

  public void showAd(ViewGroup container) {
    if (!loaded || container == null) {
      return;
    }
    FrameLayout ad = new FrameLayout(activity);
    TextView label = MediationNetwork.creative(activity, "Splash ad " + adUnitId);
    label.setOnClickListener(v -> {
      if (listener != null) {
        listener.onAdClicked();
      }
    });
    ad.addView(label, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    TextView skip = new TextView(activity);
    skip.setText("Skip");
    skip.setOnClickListener(v -> {
      MediationNetwork.cancel(this);
      if (listener != null) {
        listener.onAdSkip();
      }
    });
    ad.addView(skip, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    container.removeAllViews();
    container.addView(ad, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    MediationNetwork.post(this, () -> {
      if (listener != null) {
        listener.onAdShow();
      }
    }, 0L);
    MediationNetwork.post(this, () -> {
      if (listener != null) {
        listener.onAdDismiss();
      }
    }, MediationNetwork.SPLASH_MILLIS);
  }

  public int getAdNetworkPlatformId() {
    return platformId;
  }

  public void destroy() {
    MediationNetwork.cancel(this);
    listener = null;
  }
}
