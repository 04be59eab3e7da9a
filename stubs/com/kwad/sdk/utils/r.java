// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served by the registry): only the members this app calls.
package com.kwad.sdk.utils;

import java.security.MessageDigest;

/**
 * Digests: the plugin loader names an app's signing certificate by the MD5 of its bytes.
 */
public class r {

  /** The MD5 of {@code bytes} as 32 lower-case hex digits, or "" if MD5 is unavailable. */
  public static String a(byte[] bytes) {
    try {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.update(bytes);
      StringBuilder hex = new StringBuilder();
      for (byte b : digest.digest()) {
        int v = b & 0xff;
        if (v < 0x10) {
          hex.append('0');
        }
        hex.append(Integer.toHexString(v));
      }
      return hex.toString();
    } catch (Exception e) {
      return "";
    }
  }
}
