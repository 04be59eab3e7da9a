// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api;

/**
 * The "not interested" dialog of a native ad.
 */
public interface TTDislikeCallback {
  void onShow();

  void onSelected(int position, String value);

  void onCancel();

  void onRefuse();
}
