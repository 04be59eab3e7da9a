// Stand-in for Umeng Share (com.umeng.socialize, not served by the registry): only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image of a share, given by its url.
 */
public class UMImage {
  private final String imageUrl;

  public UMImage(Context context, String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
