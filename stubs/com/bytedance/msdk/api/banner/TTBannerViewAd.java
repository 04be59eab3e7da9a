// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.MediationNetwork;

/**
 * A banner of one ad unit. A loaded banner is a view labelled with its unit id and size: shown
 * (an impression) when it is attached to a window, a tap is a click that opens the landing page,
 * and when the close button is allowed, tapping it removes the banner. One creative per load
 * (the refresh carousel is not simulated).
 */
public class TTBannerViewAd {
  private final Activity activity;
  private final String adUnitId;
  private int refreshTimeSeconds;
  private boolean allowShowCloseBtn = true;
  private TTAdBannerListener listener;
  private View bannerView;
  private int platformId;

  public TTBannerViewAd(Activity activity, String adUnitId) {
    this.activity = activity;
    this.adUnitId = adUnitId;
  }

  public void setRefreshTime(int seconds) {
    this.refreshTimeSeconds = seconds;
  }

  public void setAllowShowCloseBtn(boolean allow) {
    this.allowShowCloseBtn = allow;
  }

  public void setTTAdBannerListener(TTAdBannerListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdSlot adSlot, TTAdBannerLoadCallBack callback) {
    MediationNetwork.post(this, () -> {
      if (!MediationNetwork.fills()) {
        callback.onAdFailedToLoad(MediationNetwork.noFill());
        return;
      }
      platformId = MediationNetwork.getWinningPlatformId();
      bannerView = createBannerView(adSlot.getBannerSize());
      callback.onAdLoaded();
    }, MediationNetwork.getLoadDelayMillis());
  }

  private View createBannerView(int bannerSize) {
    FrameLayout banner = new FrameLayout(activity);
    TextView label = MediationNetwork.creative(activity, "Banner ad " + adUnitId + " (size " + bannerSize + ")");
    label.setOnClickListener(v -> {
      if (listener != null) {
        listener.onAdClicked();
        listener.onAdOpened();
      }
    });
    banner.addView(label, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    if (allowShowCloseBtn) {
      TextView close = new TextView(activity);
      close.setText("\u00d7");
      close.setOnClickListener(v -> {
        if (banner.getParent() instanceof ViewGroup) {
          ((ViewGroup) banner.getParent()).removeView(banner);
        }
        if (listener != null) {
          listener.onAdClosed();
        }
      });
      banner.addView(close, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }
    MediationNetwork.onFirstAttach(banner, this, () -> {
      if (listener != null) {
        listener.onAdShow();
      }
    });
    return banner;
  }

  public View getBannerView() {
    return bannerView;
  }

  public String getAdNetworkRitId() {
    return bannerView != null ? adUnitId : null;
  }

  public int getAdNetworkPlatformId() {
    return platformId;
  }

  /** No price from the stand-in network: the SDK's "no price" value. */
  public String getPreEcpm() {
    return "-1";
  }

  public void destroy() {
    MediationNetwork.cancel(this);
    listener = null;
    bannerView = null;
  }
}
