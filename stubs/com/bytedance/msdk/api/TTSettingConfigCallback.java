// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api;

/**
 * Told when the mediation config has been fetched, so ads can be requested.
 */
public interface TTSettingConfigCallback {
  void configLoad();
}
