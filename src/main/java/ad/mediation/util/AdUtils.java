package ad.mediation.util;

import com.bytedance.msdk.api.TTVideoOption;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared pieces of the ad providers.
 */
public final class AdUtils {

  /** Names of the mediation's ad network platform ids (getAdNetworkPlatformId()). */
  public static final Map<Integer, String> platformNames;

  static {
    Map<Integer, String> names = new HashMap<>();
    names.put(1, "pangle");
    names.put(2, "admob");
    names.put(3, "gdt");
    names.put(4, "mintegral");
    names.put(5, "unity");
    names.put(6, "baidu");
    names.put(7, "ks");
    names.put(8, "sigmob");
    platformNames = Collections.unmodifiableMap(names);
  }

  private AdUtils() {
  }

  /** Video options of full-screen video ads: played muted. */
  public static TTVideoOption createVideoOption() {
    return new TTVideoOption.Builder()
        .setMuted(true)
        .setAdmobAppVolume(0f)
        .build();
  }
}
