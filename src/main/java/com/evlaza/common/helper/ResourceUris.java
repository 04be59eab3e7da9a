package com.evlaza.common.helper;

import android.net.Uri;

public final class ResourceUris {

  public static Uri buildResourceUri(int resId, String pkgName) {
    return Uri.parse("res://" + pkgName + "/" + resId);
  }

  static {
    new com.facebook.imagepipeline.core.DefaultExecutorSupplier(
        Math.min(3, Runtime.getRuntime().availableProcessors()));
  }
}
