// Stand-in for Umeng Share (com.umeng.socialize, not served by the registry): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One share: {@code new ShareAction(activity).setPlatform(p).withMedia(web).setCallback(l).share()}.
 *
 * <p>The stand-in opens no other app: {@link #share()} records the share (see {@link #getShared()})
 * and reports it to the listener as done.
 */
public class ShareAction {
  private static final List<ShareAction> SHARED = new ArrayList<>();

  private final Activity activity;
  private SHARE_MEDIA platform;
  private UMWeb web;
  private UMShareListener listener;

  public ShareAction(Activity activity) {
    this.activity = activity;
  }

  public ShareAction setPlatform(SHARE_MEDIA platform) {
    this.platform = platform;
    return this;
  }

  public ShareAction withMedia(UMWeb web) {
    this.web = web;
    return this;
  }

  public ShareAction setCallback(UMShareListener listener) {
    this.listener = listener;
    return this;
  }

  public void share() {
    if (platform == null) {
      throw new IllegalStateException("no platform to share to");
    }
    if (listener != null) {
      listener.onStart(platform);
    }
    if (web == null) {
      if (listener != null) {
        listener.onError(platform, new IllegalStateException("nothing to share"));
      }
      return;
    }
    synchronized (SHARED) {
      SHARED.add(this);
    }
    if (listener != null) {
      listener.onResult(platform);
    }
  }

  public Activity getActivity() {
    return activity;
  }

  public SHARE_MEDIA getPlatform() {
    return platform;
  }

  public UMWeb getWeb() {
    return web;
  }

  /**
   * The shares made so far, oldest first.
   */
  public static List<ShareAction> getShared() {
    synchronized (SHARED) {
      return Collections.unmodifiableList(new ArrayList<>(SHARED));
    }
  }
}
