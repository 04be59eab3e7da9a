// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.MediationNetwork;
import com.bytedance.msdk.api.TTDislikeCallback;

/**
 * One loaded native express ad. {@link #render()} builds its view (labelled with the unit id);
 * attached to a window it is shown (an impression), a tap is a click, and its dislike button
 * opens the dislike choice, whose first reason is taken.
 */
public class TTNativeAd {
  static final String DISLIKE_REASON = "Not interested";

  private final Context context;
  private final String adUnitId;
  private final AdSlot adSlot;
  private final int platformId;
  private TTDislikeCallback dislikeCallback;
  private TTNativeExpressAdListener listener;
  private View expressView;
  private boolean destroyed;

  TTNativeAd(Context context, String adUnitId, AdSlot adSlot, int platformId) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.adSlot = adSlot;
    this.platformId = platformId;
  }

  public boolean hasDislike() {
    return true;
  }

  public void setDislikeCallback(Activity activity, TTDislikeCallback callback) {
    this.dislikeCallback = callback;
  }

  public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
    this.listener = listener;
  }

  public void render() {
    MediationNetwork.post(this, () -> {
      if (destroyed || listener == null) {
        return;
      }
      expressView = createExpressView();
      listener.onRenderSuccess(expressView, adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight());
    }, 0L);
  }

  private View createExpressView() {
    FrameLayout view = new FrameLayout(context);
    TextView label = MediationNetwork.creative(context, "Native ad " + adUnitId);
    label.setOnClickListener(v -> {
      if (listener != null) {
        listener.onAdClick();
      }
    });
    view.addView(label, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    if (dislikeCallback != null) {
      TextView dislike = new TextView(context);
      dislike.setText("\u00d7");
      dislike.setOnClickListener(v -> {
        if (dislikeCallback != null) {
          dislikeCallback.onShow();
          dislikeCallback.onSelected(0, DISLIKE_REASON);
        }
      });
      view.addView(dislike, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }
    MediationNetwork.onFirstAttach(view, this, () -> {
      if (listener != null) {
        listener.onAdShow();
      }
    });
    return view;
  }

  public View getExpressView() {
    return expressView;
  }

  public String getAdNetworkRitId() {
    return adUnitId;
  }

  public int getAdNetworkPlatformId() {
    return platformId;
  }

  public void destroy() {
    destroyed = true;
    MediationNetwork.cancel(this);
    listener = null;
    dislikeCallback = null;
  }
}
