// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api.nativeAd;

import android.view.View;

/**
 * What happens to a native express (SDK-rendered) ad.
 */
public interface TTNativeExpressAdListener {
  void onAdClick();

  void onAdShow();

  void onRenderFail(View view, String msg, int code);

  void onRenderSuccess(View view, float width, float height);
}
