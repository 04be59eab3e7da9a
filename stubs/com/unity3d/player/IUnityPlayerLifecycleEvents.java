// Stand-in for the Unity Android player (com.unity3d.player, shipped with a Unity export, not served by
// the registry): only the members this app calls.
package com.unity3d.player;

/**
 * Told by {@link UnityPlayer} when the player has been unloaded or has quit.
 */
public interface IUnityPlayerLifecycleEvents {

  /** The player has unloaded its content; the host may move its task to the back. */
  void onUnityPlayerUnloaded();

  /** The player has quit; the host ends its process. */
  void onUnityPlayerQuitted();
}
