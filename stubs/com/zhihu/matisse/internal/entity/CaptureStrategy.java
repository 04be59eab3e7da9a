// Stand-in for Matisse (com.zhihu.matisse, not served by the registry): only the members this app calls.
package com.zhihu.matisse.internal.entity;

/**
 * Where a photo taken in the picker goes: the public Pictures directory or the app's own, shared
 * with the camera through the FileProvider of {@link #authority}.
 */
public class CaptureStrategy {
  public final boolean isPublic;
  public final String authority;

  public CaptureStrategy(boolean isPublic, String authority) {
    this.isPublic = isPublic;
    this.authority = authority;
  }
}
