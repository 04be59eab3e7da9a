// Stand-in for Umeng Share (com.umeng.socialize, not served by the registry): only the members this app calls.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Hears how a share went.
 */
public interface UMShareListener {
  void onStart(SHARE_MEDIA platform);

  void onResult(SHARE_MEDIA platform);

  void onError(SHARE_MEDIA platform, Throwable throwable);

  void onCancel(SHARE_MEDIA platform);
}
