// Stand-in for the ByteDance/Pangle mediation SDK (com.bytedance.msdk, not served by the registry): only the members this app calls.
package com.bytedance.msdk.api;

/**
 * A fallback network request for splash ads (the app passes none).
 */
public abstract class TTNetworkRequestInfo {
}
